package views;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewCompat layout reads (outside code).
 */
public final class ViewLayout {
    private ViewLayout() {
    }

    /** View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL, as resolved for the view. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
