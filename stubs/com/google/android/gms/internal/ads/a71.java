/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the callback of a future: j on success, n on
 * failure.
 */
package com.google.android.gms.internal.ads;

public interface a71 {
    void j(Object result);

    void n(Throwable error);
}
