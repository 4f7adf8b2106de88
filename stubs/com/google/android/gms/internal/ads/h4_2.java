/*
 * Stand-in for the mobile-ads SDK (not rebuilt): names the directory of the request queue's disk
 * cache.
 */
package com.google.android.gms.internal.ads;

public final class h4_2 {
    public h4_2(int kind) {
    }
}
