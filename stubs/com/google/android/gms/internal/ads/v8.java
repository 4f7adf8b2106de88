/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the listener told of a request's error.
 */
package com.google.android.gms.internal.ads;

public interface v8 {
    void m(x8 error);
}
