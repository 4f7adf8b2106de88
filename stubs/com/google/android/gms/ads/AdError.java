/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): an ad error.
 */
package com.google.android.gms.ads;

public class AdError {
    /** The "no fill" code, message and domain that every load here answers with. */
    public static final int NO_FILL = 3;
    public static final String NO_FILL_MESSAGE = "No fill.";
    public static final String DOMAIN = "com.google.android.gms.ads";

    public final int code;
    public final Object message;
    public final Object domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }
}
