package i0;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewCompat (outside code): moves a view by a number of pixels.
 */
public final class u0_2 {
    private u0_2() {
    }

    /** Moves the view right by offset pixels (left for a negative offset). */
    public static void k(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }

    /** Moves the view down by offset pixels (up for a negative offset). */
    public static void l(View view, int offset) {
        view.offsetTopAndBottom(offset);
    }
}
