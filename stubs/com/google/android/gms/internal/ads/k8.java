/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the cache entry of a response.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class k8 {
    public final byte[] data;
    public final Map<String, String> headers;

    public k8(byte[] data, Map<String, String> headers) {
        this.data = data;
        this.headers = headers;
    }
}
