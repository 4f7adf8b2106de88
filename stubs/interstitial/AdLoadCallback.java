/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): told how a full-screen ad
 * load ended.
 */
package interstitial;

import errors.LoadError;

public abstract class AdLoadCallback {
    /** The ad loaded; it is a FullScreenAd. */
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
