package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.Reference;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Stand-in for Material's BottomSheetBehavior (outside code): the sheet's offsets, flags and
 * state that its drag callback reads, and the calls that hide, settle and set the state. States:
 * 1 dragging, 3 expanded, 4 collapsed, 5 hidden, 6 half-expanded. Offsets are the sheet's top.
 */
public class BottomSheetBehavior extends CoordinatorLayout.Behavior {
    /** Fit to contents: expanded is the content's top D, and there is no half-expanded rest. */
    public boolean b = true;
    /** Downward speed, in pixels a second, beyond which a vertical fling hides. */
    public float d = 500f;
    public int e_3;
    /** The sheet's background, or null. */
    public MaterialShapeDrawable i;
    /** Top when expanded to fit the contents. */
    public int D;
    /** Top when half-expanded. */
    public int E;
    /** Top when collapsed. */
    public int G;
    /** Top when expanded, while not fitting the contents. */
    public int expandedOffset;
    public boolean I;
    public boolean J;
    /** Whether a drag may move the sheet. */
    public boolean K = true;
    public int L = 4;
    /** Height of the parent; a hidden sheet's top. */
    public int T;
    /** The sheet view, and the scrolling child inside it. */
    public Reference U;
    public Reference V;
    /** Pointer that touched the scrolling child, and whether that child is being touched. */
    public int Y = -1;
    public boolean a0;

    /** The expanded top. */
    public int x() {
        return b ? D : expandedOffset;
    }

    /** Sets the state without moving the sheet. */
    public void C(int state) {
        L = state;
    }

    /** Tells slide listeners of a new top; the stand-in has none. */
    public void u(int top) {
    }

    /**
     * Whether a sheet released at its top with downward speed yvel should hide: always when
     * collapsing is skipped, never above the collapsed top, else when the top carried on by a
     * tenth of the speed lands more than half the peek height below the collapsed top.
     */
    public boolean D(View child, float yvel) {
        if (J) {
            return true;
        }
        if (child.getTop() < G) {
            return false;
        }
        float projectedTop = child.getTop() + yvel * 0.1f;
        return Math.abs(projectedTop - G) / (float) e_3 > 0.5f;
    }

    /** Moves the sheet to the top of state, tells the slide, then sets the state. */
    public void E(int state, View child, boolean isReleasingView) {
        int top = state == 3 ? x() : state == 6 ? E : state == 5 ? T : G;
        child.offsetTopAndBottom(top - child.getTop());
        u(top);
        C(state);
    }
}
