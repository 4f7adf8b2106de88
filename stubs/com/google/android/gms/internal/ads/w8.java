/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a parsed response: result a. There is no cache
 * here, so its cache entry is not kept.
 */
package com.google.android.gms.internal.ads;

public final class w8 {
    public final Object a;

    public w8(Object result, k8 cacheEntry) {
        this.a = result;
    }
}
