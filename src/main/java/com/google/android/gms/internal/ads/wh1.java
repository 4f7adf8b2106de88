package com.google.android.gms.internal.ads;

/** The SDK's null check. */
public final class wh1 {
    /** Returns x, which must not be null. */
    public static <T> T Z(T x) {
        if (x == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return x;
    }
}
