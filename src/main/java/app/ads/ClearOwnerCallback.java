/*
 * Full-screen callback for an interstitial stored by CallbackBinder. When the ad is dismissed or
 * fails to show, it follows the owner back to its target and sets that target's interstitialAd to
 * null. A later null check, such as the one in SplashTimer, then triggers a fresh load. Kind 0
 * means a SplashActivity target and any other value means a CreationAdapter. Showing the ad does
 * nothing.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.SplashActivity;

import gallery.CreationAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class ClearOwnerCallback extends FullScreenContentCallback {
    public final int kind;
    /**
     * Declared as the base callback type but cast to CallbackBinder in every handler, so any other
     * owner throws ClassCastException.
     */
    public final InterstitialAdLoadCallback owner;

    public ClearOwnerCallback(InterstitialAdLoadCallback owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        InterstitialAdLoadCallback owner = this.owner;
        switch (kind) {
            case 0: {
                SplashActivity activity2 = (SplashActivity) ((CallbackBinder) owner).target;
                activity2.interstitialAd = null;
                break;
            }

            default: {
                CreationAdapter holder2 = (CreationAdapter) ((CallbackBinder) owner).target;
                holder2.interstitialAd = null;
                break;
            }
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        int kind = this.kind;
        InterstitialAdLoadCallback aWrapper = this.owner;
        switch (kind) {
            case 0: {
                SplashActivity activity = (SplashActivity) ((CallbackBinder) aWrapper).target;
                activity.interstitialAd = null;
                break;
            }
            default: {
                CreationAdapter holder = (CreationAdapter) ((CallbackBinder) aWrapper).target;
                holder.interstitialAd = null;
                break;
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
