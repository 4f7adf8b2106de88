/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the interstitial load; every
 * load answers "no fill".
 */
package r3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import errors.LoadError;

import f3.f_2;
import f3.k_2;

import interstitial.AdLoadCallback;

public final class a_2 {
    private a_2() {
    }

    /** Loads an interstitial: there is none, so the callback hears "no fill" on the main thread. */
    public static void a(Context context, String adUnitId, f_2 request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(
                new LoadError(k_2.NO_FILL, k_2.NO_FILL_MESSAGE, k_2.DOMAIN)));
    }
}
