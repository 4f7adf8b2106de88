package androidx.customview.widget;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewDragHelper (outside code): holds the captured view and settles it
 * at a target, telling its callback. A settle finishes in one step.
 */
public class ViewDragHelper {
    public final Callback callback;
    public View capturedView;
    private int settleLeft;
    private int settleTop;

    public ViewDragHelper(Callback callback) {
        this.callback = callback;
    }

    /** Captures child for dragging by the given pointer and tells the callback. */
    public void captureChildView(View child, int pointerId) {
        capturedView = child;
        callback.onViewCaptured(child, pointerId);
    }

    /** Starts settling the captured view at (left, top); true when it has to move there. */
    public boolean settleCapturedViewAt(int left, int top) {
        settleLeft = left;
        settleTop = top;
        return capturedView != null && (capturedView.getLeft() != left || capturedView.getTop() != top);
    }

    /** Moves the captured view to its settle target; false once it is there. */
    public boolean continueSettling() {
        View view = capturedView;
        if (view == null || (view.getLeft() == settleLeft && view.getTop() == settleTop)) {
            return false;
        }
        view.offsetLeftAndRight(settleLeft - view.getLeft());
        view.offsetTopAndBottom(settleTop - view.getTop());
        callback.onViewPositionChanged(view, settleLeft, settleTop);
        return false;
    }

    /** /** Stand-in for AndroidX's ViewDragHelper.Callback (outside code): what a drag helper asks and tells about the view it drags. By default nothing moves. / */
    public static abstract class Callback {
        public abstract boolean tryCaptureView(View child, int pointerId);

        public void onViewCaptured(View child, int activePointerId) {
        }

        public void onViewDragStateChanged(int state) {
        }

        public void onViewPositionChanged(View child, int left, int top) {
        }

        public void onViewReleased(View child, float xvel, float yvel) {
        }

        public int getViewHorizontalDragRange(View child) {
            return 0;
        }

        public int getViewVerticalDragRange() {
            return 0;
        }

        public int clampViewPositionHorizontal(View child, int left) {
            return 0;
        }

        public int clampViewPositionVertical(View child, int top) {
            return 0;
        }
    }
}
