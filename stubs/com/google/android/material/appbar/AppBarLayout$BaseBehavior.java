package com.google.android.material.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.behavior.DragBehavior;
import app.behavior.ViewOffsetHelper;

/**
 * Stand-in for Material's AppBarLayout.BaseBehavior (outside code): a drag behavior whose header
 * offset can be set. A top-level class under the nested class's binary name, as callers import it.
 */
public class AppBarLayout$BaseBehavior extends DragBehavior {
    /**
     * Moves the header to offset. Before the first layout the offset is kept as pending, and the
     * layout applies it.
     */
    public void s(CoordinatorLayout parent, View header, int offset) {
        ViewOffsetHelper helper = offsetHelper;
        if (helper == null) {
            pendingOffset = offset;
        } else if (helper.offsetTop != offset) {
            helper.offsetTop = offset;
            helper.applyOffsets();
        }
    }
}
