/*
 * Lays a child out through the CoordinatorLayout, then re-applies a vertical offset on top of that
 * layout so the offset survives relayouts. A pendingOffset set before layout is applied once and
 * then cleared.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View child, int i) {
        coordinatorLayout.onLayoutChild(child, i);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        layoutChild(coordinatorLayout, child, layoutDirection);

        // The helper is created for the first child laid out and is reused after that.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        View view = viewOffsetHelper.view;
        viewOffsetHelper.layoutTop = view.getTop();
        viewOffsetHelper.layoutLeft = view.getLeft();
        this.offsetHelper.applyOffsets();

        int offset = this.pendingOffset;
        // Zero means nothing is pending. For example, a pendingOffset of -40 sets offsetTop to -40
        // and is then reset to 0.
        if (offset != 0) {
            ViewOffsetHelper helper = this.offsetHelper;
            if (helper.offsetTop != offset) {
                helper.offsetTop = offset;
                helper.applyOffsets();
            }
            this.pendingOffset = 0;
        }
        return true;
    }

    public ViewOffsetBehavior(int i) {
        super(0);
    }
}
