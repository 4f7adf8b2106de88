/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the initialisation listener.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    /** Initialisation is complete. */
    void onInitializationComplete();
}
