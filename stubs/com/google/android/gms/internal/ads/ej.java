/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a flag held outside AdsConfig.
 */
package com.google.android.gms.internal.ads;

public final class ej {
    /** Banners may load on the background executor (with ci.La). */
    public static final ej j = new ej(Boolean.FALSE);

    public volatile Object value;

    public ej(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
