/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the listener that gets a loaded native ad.
 */
package app.nativead;

import com.google.android.gms.internal.ads.tq;

public interface AdLoadListener {
    void onAdLoaded(tq ad);
}
