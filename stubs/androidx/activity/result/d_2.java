package androidx.activity.result;

import android.view.View;

/**
 * Stand-in for the AndroidX helper the drag behavior calls on its view (outside code): x and z
 * require the view to be there.
 */
public final class d_2 {
    private d_2() {
    }

    public static void x(View view) {
        if (view == null) {
            throw new NullPointerException("view");
        }
    }

    public static void z(View view) {
        x(view);
    }
}
