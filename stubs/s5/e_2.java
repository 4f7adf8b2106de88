package s5;

import android.graphics.Rect;
import android.view.View;

/**
 * Stand-in for Material's tab indicator interpolator (outside code): places the indicator between
 * two tabs by the fraction of the way from one to the other.
 */
public class e_2 {
    /** The narrowest indicator, in dp. */
    public static int p = 24;

    /** Where the indicator is, in the tab strip's coordinates. */
    public final Rect bounds = new Rect();

    public void c(View from, View to, float fraction) {
        bounds.left = Math.round(from.getLeft() + fraction * (to.getLeft() - from.getLeft()));
        bounds.right = Math.round(from.getRight() + fraction * (to.getRight() - from.getRight()));
        bounds.top = from.getBottom();
        bounds.bottom = from.getBottom();
    }
}
