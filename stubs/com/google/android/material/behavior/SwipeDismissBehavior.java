package com.google.android.material.behavior;

import android.view.View;

import app.swipe.SwipeDismissDragCallback;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in for Material's SwipeDismissBehavior (outside code): the swipe settings its drag
 * callback reads, the drag helper that settles the view, and the listener told of a dismissal.
 */
public class SwipeDismissBehavior extends CoordinatorLayout.Behavior {
    /** Settles the dragged view; its callback is this behavior's SwipeDismissDragCallback. */
    public final ViewDragHelper a = new ViewDragHelper(new SwipeDismissDragCallback(this));
    /** True while the behavior asks its parent not to intercept touches. */
    public boolean c;
    /** Swipe direction: 0 start to end, 1 end to start, 2 either. */
    public int d = 2;
    /** Fraction of the width past which a slow release dismisses. */
    public float e = 0.5f;
    /** Fractions of the width where the fade starts and ends. */
    public float f = 0f;
    public float g = 0.5f;
    public OnDismissListener listener;

    /** Whether child may be swiped away; any view may. */
    public boolean r(View child) {
        return true;
    }

    /** Told when a swiped view has settled outside. */
    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
