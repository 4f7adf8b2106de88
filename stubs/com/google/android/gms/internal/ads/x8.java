/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the error of a network request.
 */
package com.google.android.gms.internal.ads;

public class x8 extends Exception {
    public x8(String message) {
        super(message);
    }

    public x8(Throwable cause) {
        super(cause);
    }
}
