/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): told how a full-screen ad
 * load ended.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    /** The ad loaded; it is an InterstitialAd. */
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
