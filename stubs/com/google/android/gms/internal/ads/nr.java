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

import f3.f_2;
import f3.k_2;

public final class nr {
    public nr(Context context, AdFormatType format, f_2 request, String adString, int kind) {
        // Its arguments would go to the ad service, which is not here.
    }

    /** Tells the listener on the main thread that there is nothing to load. */
    public void p(EventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onMessage(k_2.NO_FILL_MESSAGE));
    }
}
