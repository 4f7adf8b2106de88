package com.google.android.gms.common.internal;

/**
 * Stand-in for the Play services argument checks (outside code).
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws NullPointerException when value is null, else returns it. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
