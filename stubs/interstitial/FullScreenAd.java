/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): a loaded interstitial. None is
 * ever loaded here; a test may hand one in.
 */
package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAd {
    public abstract void show(Activity activity);

    /** Sets who is told when the ad is shown, dismissed or fails to show. */
    public abstract void setContentCallback(FullScreenContentCallback callback);
}
