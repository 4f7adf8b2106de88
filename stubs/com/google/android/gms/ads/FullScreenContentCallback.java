/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): what a full-screen ad tells its
 * owner. The base does nothing; ClearOwnerCallback overrides each event.
 */
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public FullScreenContentCallback(int kindTag) {
    }

    /** The full-screen ad was dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The full-screen ad failed to show. */
    public void onAdFailedToShowFullScreenContent() {
    }

    /** The full-screen ad was shown. */
    public void onAdShowedFullScreenContent() {
    }
}
