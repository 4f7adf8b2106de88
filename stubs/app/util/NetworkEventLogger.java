/*
 * Stand-in for the mobile-ads SDK (not rebuilt): logs network events while the "AdsNetwork" log
 * tag is loggable at DEBUG.
 */
package app.util;

import android.util.Log;

public final class NetworkEventLogger {
    private static final String TAG = "AdsNetwork";

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public void log(String event, Object payload) {
        Log.d(TAG, event + ": " + payload);
    }
}
