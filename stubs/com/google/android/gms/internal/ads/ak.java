/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the native ad options that
 * a native loader builder is given (c_2.b.R1). No ad is loaded, so nothing reads them
 * and none is kept.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoOptions;

public final class ak {
    public ak(int a, boolean b, int c, boolean d, int e, VideoOptions f, boolean g, int h, int i, boolean j, int k) {
    }
}
