/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the keys of its flags (read through
 * AdsConfig.instance.flags), each with its default.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ci {
    /** Window helpers set the cutout mode. */
    public static final ci f1 = new ci(Boolean.TRUE);
    /** The legacy window helper reports 0 instead of reading the context. */
    public static final ci k8 = new ci(Boolean.FALSE);
    /** The request queue comes from QueueFactory. */
    public static final ci n4 = new ci(Boolean.FALSE);
    /** Banners load on the background executor (with ej.j). */
    public static final ci La = new ci(Boolean.FALSE);
    /** The signal webview reports its initialization and may be retried. */
    public static final ci n9 = new ci(Boolean.TRUE);
    /** How many times the signal webview's initialization is retried. */
    public static final ci o9 = new ci(3);

    public final Object defaultValue;

    private ci(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Loads the flags for the context; here they live in memory only, so there is nothing to load. */
    public static void a(Context context) {
    }
}
