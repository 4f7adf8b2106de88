/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a parsed response: result a with its cache entry
 * b.
 */
package com.google.android.gms.internal.ads;

public final class w8 {
    public final Object a;
    public final k8 b;

    public w8(Object result, k8 cacheEntry) {
        this.a = result;
        this.b = cacheEntry;
    }
}
