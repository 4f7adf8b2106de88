/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): initialisation completes at once
 * and the request configuration is only kept.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    /** The configuration last handed to b. */
    public static f3.o_2 configuration;

    private MobileAds() {
    }

    /** Initialises the SDK: done at once, the listener is told on the main thread. */
    public static void a(Context context, k3.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(listener::a);
    }

    /** Sets the request configuration. */
    public static void b(f3.o_2 requestConfiguration) {
        configuration = requestConfiguration;
    }
}
