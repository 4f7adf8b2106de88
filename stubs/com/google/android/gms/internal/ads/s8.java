/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a network response: status a, body b, headers c
 * (names case-insensitive).
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class s8 {
    public final int a;
    public final byte[] b;
    public final Map<String, String> c;

    public s8(int status, byte[] body, Map<String, String> headers) {
        this.a = status;
        this.b = body;
        this.c = headers;
    }
}
