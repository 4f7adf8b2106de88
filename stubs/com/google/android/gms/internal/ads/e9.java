/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the network of the request queue: runs a request
 * on its HTTP stack.
 */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class e9 {
    private final s_2 stack;

    public e9(s_2 stack) {
        this.stack = stack;
    }

    /** The response of the request; a failure to reach the server becomes an x8. */
    public s8 a(t8 request) throws x8 {
        try {
            return stack.a(request);
        } catch (IOException e) {
            throw new x8(e);
        }
    }
}
