package com.google.android.gms.internal.ads;

/** The SDK's cache-entry helper for its request queue. */
public final class he1 {
    /** The cache entry of a response: its body and headers. */
    public static k8 T(s8 response) {
        return new k8(response.b, response.c);
    }
}
