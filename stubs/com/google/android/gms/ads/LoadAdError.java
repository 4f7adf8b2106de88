/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the error of a failed load.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
