/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the native ad loader and its
 * builder; every load answers "no fill".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.nativead.AdLoadListener;

import com.google.android.gms.internal.ads.ak;

public final class AdLoader {
    private final AdListener listener;

    public AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: there is none, so the listener hears "no fill" on the main thread. */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdError(AdError.NO_FILL, AdError.NO_FILL_MESSAGE, AdError.DOMAIN)));
        }
    }

    public static final class Builder {
        /** Takes the native ad options; no ad is loaded, so they are not kept. */
        public static final class OptionsTarget {
            public void R1(ak options) throws RemoteException {
            }
        }

        public final OptionsTarget b = new OptionsTarget();
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        /** Sets who gets a loaded native ad; no ad is loaded here, so it is never called. */
        public void forNativeAd(AdLoadListener loadedListener) {
        }

        /** Sets the listener told of a failed load. */
        public void withAdListener(AdListener adListener) {
            this.listener = adListener;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
