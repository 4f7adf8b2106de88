/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): its log.
 */
package q3;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    /** Logs an error with its cause. */
    public static void h(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
