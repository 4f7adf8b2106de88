package app.ads;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.SplashActivity;

import errors.LoadError;

import gallery.CreationAdapter;

import interstitial.AdLoadCallback;
import interstitial.FullScreenAd;

/**
 * 广告加载回调的中转类
 * 该类持有目标对象，并在广告加载成功/失败后，将结果回填给目标对象。
 */
public final class CallbackBinder extends AdLoadCallback {
    public final int kind;
    public final Object target;

    public CallbackBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdFailedToLoad(LoadError loadAdError) {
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
        switch (kind) {
            case 0: {
                this.attach((FullScreenAd) loadedAd);
                break;
            }
            default: {
                this.attach((FullScreenAd) loadedAd);
                break;
            }
        }
    }

    public final void attach(FullScreenAd aFile) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                SplashActivity activity = (SplashActivity) target;
                activity.interstitialAd = aFile;
                aFile.setContentCallback(new ClearOwnerCallback(this, 0));
                break;
            }

            default: {
                CreationAdapter holder = (CreationAdapter) target;
                holder.interstitialAd = aFile;
                aFile.setContentCallback(new ClearOwnerCallback(this, 1));
                break;
            }
        }
    }
}
