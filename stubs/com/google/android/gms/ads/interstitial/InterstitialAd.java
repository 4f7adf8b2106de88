/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): an interstitial. Every load
 * answers "no fill", so none is ever loaded here; a test may hand one in.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    /** Loads an interstitial: there is none, so the callback hears "no fill" on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadAdError(AdError.NO_FILL, AdError.NO_FILL_MESSAGE, AdError.DOMAIN)));
    }

    public abstract void show(Activity activity);

    /** Sets who is told when the ad is shown, dismissed or fails to show. */
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
