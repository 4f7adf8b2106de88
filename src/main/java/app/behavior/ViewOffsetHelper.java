/*
 * Keeps a view shifted from its recorded layout position.
 */
package app.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int i = this.offsetTop;
        View view = this.view;
        // Shifts the view to layoutTop plus offsetTop: with layoutTop 100, top 120 and offsetTop
        // -30, it moves by -50. Left returns to layoutLeft.
        ViewCompat.offsetTopAndBottom(view, i - (view.getTop() - this.layoutTop));
        ViewCompat.offsetLeftAndRight(view, 0 - (view.getLeft() - this.layoutLeft));
    }
}
