/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): an ad request and its builder.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        public Builder(int kind) {
        }
    }
}
