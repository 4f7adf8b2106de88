/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): initialisation completes at once,
 * and with no ad requests here the request configuration has nothing to shape.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    /** Initialises the SDK: done at once, the listener is told on the main thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    /** Sets the request configuration; no request reads it here. */
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
