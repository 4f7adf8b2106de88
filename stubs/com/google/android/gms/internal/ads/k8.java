/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the cache entry of a response.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class k8 {
    /** There is no cache here, so nothing reads the entry back and it keeps nothing. */
    public k8(byte[] data, Map<String, String> headers) {
    }
}
