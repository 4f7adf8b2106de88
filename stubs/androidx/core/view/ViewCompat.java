package androidx.core.view;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewCompat (outside code): moves a view by a number of pixels.
 */
public final class ViewCompat {
    private ViewCompat() {
    }

    /** Moves the view right by offset pixels (left for a negative offset). */
    public static void offsetLeftAndRight(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    /** Moves the view down by offset pixels (up for a negative offset). */
    public static void offsetTopAndBottom(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }
}
