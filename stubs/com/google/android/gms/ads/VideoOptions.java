/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the video options of a native
 * ad, from their builder. No ad is loaded, so none is kept.
 */
package com.google.android.gms.ads;

public final class VideoOptions {
    public VideoOptions(Builder builder) {
    }

    public static final class Builder {
        public boolean startMuted;
        public boolean customControlsRequested;
        public boolean clickToExpandRequested;
    }
}
