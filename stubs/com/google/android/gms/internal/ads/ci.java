/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the keys of its flags (read through
 * AdsConfig.instance.flags), each with its default.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ci {
    /** Window helpers set the cutout mode. */
    public static final ci f1 = new ci("window:cutout_mode", Boolean.TRUE);
    /** The legacy window helper reports 0 instead of reading the context. */
    public static final ci k8 = new ci("window:legacy_context_state", Boolean.FALSE);
    /** The request queue comes from QueueFactory. */
    public static final ci n4 = new ci("network:factory_queue", Boolean.FALSE);
    /** Banners load on the background executor (with ej.j). */
    public static final ci La = new ci("banner:background_load", Boolean.FALSE);
    /** The signal webview reports its initialization and may be retried. */
    public static final ci n9 = new ci("signals:webview_report", Boolean.TRUE);
    /** How many times the signal webview's initialization is retried. */
    public static final ci o9 = new ci("signals:webview_retry_limit", 3);

    public final String key;
    public final Object defaultValue;

    private ci(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** Loads the flags for the context; here they live in memory only, so there is nothing to load. */
    public static void a(Context context) {
    }
}
