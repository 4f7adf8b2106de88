/*
 * Stand-in for AndroidX ContextCompat (outside code): checks a runtime permission.
 */
package y;

import android.content.Context;

public final class g_2 {
    private g_2() {
    }

    /** PERMISSION_GRANTED or PERMISSION_DENIED for this app. */
    public static int a(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission must be non-null");
        }
        return context.checkSelfPermission(permission);
    }
}
