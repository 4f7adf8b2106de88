/*
 * Stand-in for AndroidX MultiDex (outside code): installs secondary dex files, of which there
 * are none here.
 */
package y0;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** Installs the secondary dex files: none here, so nothing to do. */
    public static void d(Context context) {
    }
}
