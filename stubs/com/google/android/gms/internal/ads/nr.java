/*
 * Stand-in for the mobile-ads SDK (not rebuilt): builds the signals of an ad format for a request.
 * No ad service is reached here, so the listener always hears "no fill".
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdFormatType;
import app.callback.EventListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;

public final class nr {
    public nr(Context context, AdFormatType format, AdRequest request, String adString, int kind) {
        // Its arguments would go to the ad service, which is not here.
    }

    /** Tells the listener on the main thread that there is nothing to load. */
    public void p(EventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onMessage(AdError.NO_FILL_MESSAGE));
    }
}
