/*
 * Receives an ad from a native ad load and, for kind 11, hands it to the InfoActivity given as
 * target; other kinds ignore it.
 */
package listeners;

import com.drarebex.cam.function1.activity.InfoActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.tq;

import app.nativead.AdLoadListener;

/**
 * Receives a loaded native ad; kind 11 keeps it in InfoActivity.nativeAd.
 */
public final class InfoNativeAdListener implements AdLoadListener {
    public final int kind;
    public final Object target;

    public InfoNativeAdListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdLoaded(tq ad) {
        switch (this.kind) {
            case 11: {
                // For kind 11 the target must be an InfoActivity, or this cast throws.
                InfoActivity activity = (InfoActivity) this.target;
                // A closing screen destroys the new ad; otherwise it replaces the one held.
                if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                    ad.destroy();
                    return;
                }
                // The held ad is destroyed before the field is overwritten, since nothing here
                // refers to it once reassigned.
                NativeAd previous = activity.nativeAd;
                if (previous != null) {
                    previous.destroy();
                }
                activity.nativeAd = ad;
                break;
            }
            default:
                break;
        }
    }
}
