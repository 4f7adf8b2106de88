/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): an ad error.
 */
package f3;

public class k_2 {
    /** The "no fill" code, message and domain that every load here answers with. */
    public static final int NO_FILL = 3;
    public static final String NO_FILL_MESSAGE = "No fill.";
    public static final String DOMAIN = "com.google.android.gms.ads";

    public final int b;
    public final Object c;
    public final Object d;

    public k_2(int code, String message, String domain) {
        this.b = code;
        this.c = message;
        this.d = domain;
    }
}
