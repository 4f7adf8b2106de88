/*
 * Drives a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior through ViewDragHelper
 * callbacks. Capture records the pointer and the view's starting left edge, and every later clamp,
 * fade and dismiss decision is measured from that edge. Release frees the pointer and settles the
 * view either back at the start or one full width to a side. Vertical movement is locked to the
 * current top.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.n0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.customview.widget.ViewDragHelper;

import views.ViewLayout;
import views.ViewPost;

/**
 * Drag callback that powers the swipe-to-dismiss gesture. Captures one pointer at a time,
 * moves the captured view horizontally, and fades it out based on the behavior's
 * configured alpha distances.
 */
public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {
    /**
     * -1 means no pointer holds the view, and tryCaptureView() then accepts any pointer.
     */
    public int activePointerId;
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * The left edge at capture time; offsets in every other callback are taken relative to it.
     */
    public int startLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
        activePointerId = -1;
    }

    @Override
    public void onViewCaptured(View child, int activePointerId) {
        this.activePointerId = activePointerId;
        startLeft = child.getLeft();

        ViewParent parent = child.getParent();
        if (parent != null) {
            swipeBehavior.c = true;
            // Keeps an enclosing parent, such as a scrolling list, from taking the touch stream
            // while the view is dragged.
            parent.requestDisallowInterceptTouchEvent(true);
            swipeBehavior.c = false;
        }
    }

    @Override
    public void onViewDragStateChanged(int state) {
        // Drag state changes need no handling here.
    }

    @Override
    public void onViewPositionChanged(View child, int left, int top) {
        // With width 400, f 0.1 and g 0.6, the view stays opaque up to 40 px, is clear from 240
        // px, and at 140 px gets 1 - 100/200 = 0.5.
        float startAlphaSwipeDistance = child.getWidth() * swipeBehavior.f;
        float endAlphaSwipeDistance = child.getWidth() * swipeBehavior.g;
        float distance = Math.abs(left - startLeft);

        if (distance <= startAlphaSwipeDistance) {
            child.setAlpha(1f);
        } else if (distance >= endAlphaSwipeDistance) {
            child.setAlpha(0f);
        } else {
            float alpha = Math.min(
                    Math.max(
                            0f,
                            1f - ((distance - startAlphaSwipeDistance)
                                    / (endAlphaSwipeDistance - startAlphaSwipeDistance))),
                    1f);
            child.setAlpha(alpha);
        }
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        // Freed first so that another pointer can capture the view again.
        activePointerId = -1;

        int childWidth = child.getWidth();
        boolean dismiss = false;
        int targetLeft = startLeft;

        if (decideIfViewShouldDismiss(child, xvel)) {
            // Goes off to the left when the fling is leftward or the view already sits left of its
            // start, even on a rightward fling; otherwise it goes right, one full width away.
            if (xvel < 0f || child.getLeft() < startLeft) {
                targetLeft = startLeft - childWidth;
            } else {
                targetLeft = startLeft + childWidth;
            }
            dismiss = true;
        } else {
            targetLeft = startLeft;
        }

        // The follow-up is posted only when this call returns true, and it carries the dismiss
        // decision. A view already at its target is dismissed at once.
        if (swipeBehavior.a.settleCapturedViewAt(targetLeft, child.getTop())) {
            ViewPost.postOnAnimation(child, new n0_2(swipeBehavior, child, dismiss, 1));
        } else if (dismiss && swipeBehavior.listener != null) {
            swipeBehavior.listener.onDismiss(child);
        }
    }

    // Swipe direction: 0 = start to end, 1 = end to start, 2 = any.
    private boolean decideIfViewShouldDismiss(View child, float xvel) {
        // Any non-zero velocity is judged by its direction alone, with no minimum speed or
        // distance.
        if (xvel != 0f) {
            boolean isRtl = ViewLayout.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = swipeBehavior.d;
            if (swipeDirection == 2) {
                return true;
            } else if (swipeDirection == 0) {
                return isRtl ? xvel < 0f : xvel > 0f;
            } else if (swipeDirection == 1) {
                return isRtl ? xvel > 0f : xvel < 0f;
            } else {
                return false;
            }
        } else {
            // Without velocity the drag distance decides: with width 400 and e 0.5 the threshold
            // is 200, so an offset of -220 dismisses and 150 does not.
            final int offset = child.getLeft() - startLeft;
            final int thresholdOffset = Math.round(child.getWidth() * swipeBehavior.e);
            return Math.abs(offset) >= thresholdOffset;
        }
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // A non-zero range lets ViewDragHelper treat the view as draggable sideways.
        return child.getWidth();
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left) {
        final boolean isRtl = ViewLayout.getLayoutDirection(child) == View.LAYOUT_DIRECTION_RTL;
        final int min;
        final int max;

        // The view may move at most one width from startLeft and only on the sides the direction
        // allows; right-to-left layouts swap the sides.
        if (swipeBehavior.d == 2) {
            min = startLeft - child.getWidth();
            max = startLeft + child.getWidth();
        } else if (swipeBehavior.d == 0) {
            if (isRtl) {
                min = startLeft - child.getWidth();
                max = startLeft;
            } else {
                min = startLeft;
                max = startLeft + child.getWidth();
            }
        } else if (swipeBehavior.d == 1) {
            if (isRtl) {
                min = startLeft;
                max = startLeft + child.getWidth();
            } else {
                min = startLeft - child.getWidth();
                max = startLeft;
            }
        } else {
            min = startLeft - child.getWidth();
            max = startLeft + child.getWidth();
        }

        // With startLeft 0, width 300 and direction 0 in a left-to-right layout, a left of -40
        // clamps to 0 and 350 clamps to 300.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A second pointer cannot take over while one is active, and the behavior's own check on
        // the child must also pass.
        return (activePointerId == -1 || activePointerId == pointerId)
                && swipeBehavior.r(child);
    }
}
