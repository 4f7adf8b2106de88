/*
 * Receives an interstitial load result and stores it on its target: kind 0 means a SplashActivity,
 * any other kind a CreationAdapter. A failed load clears the target's interstitialAd. A successful
 * load stores the ad and installs a ClearOwnerCallback of the matching kind, which clears the
 * field again once the ad is dismissed or fails to show. The target must be of the type the kind
 * implies, or the casts throw.
 */
package app.ads;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.SplashActivity;

import com.google.android.gms.ads.LoadAdError;

import gallery.CreationAdapter;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * 广告加载回调的中转类
 * 该类持有目标对象，并在广告加载成功/失败后，将结果回填给目标对象。
 */
public final class CallbackBinder extends InterstitialAdLoadCallback {
    public final int kind;
    public final Object target;

    public CallbackBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SplashActivity activity = (SplashActivity) target;
                activity.interstitialAd = null;
                break;
            }

            default: {
                CreationAdapter holder = (CreationAdapter) target;
                holder.interstitialAd = null;
                break;
            }
        }
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        // Both branches do the same thing, because attach itself dispatches on kind.
        switch (kind) {
            case 0: {
                this.attach((InterstitialAd) loadedAd);
                break;
            }
            default: {
                this.attach((InterstitialAd) loadedAd);
                break;
            }
        }
    }

    public final void attach(InterstitialAd aFile) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SplashActivity activity = (SplashActivity) target;
                activity.interstitialAd = aFile;
                // ClearOwnerCallback reads the target back through this binder, so the kind passed
                // must match this binder's kind.
                aFile.setFullScreenContentCallback(new ClearOwnerCallback(this, 0));
                break;
            }

            default: {
                CreationAdapter holder = (CreationAdapter) target;
                holder.interstitialAd = aFile;
                aFile.setFullScreenContentCallback(new ClearOwnerCallback(this, 1));
                break;
            }
        }
    }
}
