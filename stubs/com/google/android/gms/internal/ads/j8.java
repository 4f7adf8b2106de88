/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a request's headers could not be given.
 */
package com.google.android.gms.internal.ads;

public class j8 extends x8 {
    public j8(String message) {
        super(message);
    }
}
