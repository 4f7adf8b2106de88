/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the ad listener base.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad failed to load. */
    public void onAdFailedToLoad(AdError error) {
    }
}
