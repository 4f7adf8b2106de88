/*
 * Stand-in for AndroidX MultiDex (outside code): installs secondary dex files, of which there
 * are none here.
 */
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    /** Installs the secondary dex files: none here, so nothing to do. */
    public static void install(Context context) {
    }
}
