/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the base of a native ad
 * (tq). No native ad is ever loaded here; a test may hand one in.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    /** Destroys the ad. */
    public abstract void destroy();
}
