/*
 * Stand-in for AndroidX ActivityCompat (outside code): asks for runtime permissions.
 */
package x;

import android.app.Activity;

public final class e_2 {
    private e_2() {
    }

    /** Asks for the permissions; the answer comes to the activity's onRequestPermissionsResult. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
