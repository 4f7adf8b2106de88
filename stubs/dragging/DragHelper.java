package dragging;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewDragHelper (outside code): holds the captured view and settles it
 * at a target, telling its callback. A settle finishes in one step.
 */
public class DragHelper {
    public final DragCallback callback;
    public View capturedView;
    private int settleLeft;
    private int settleTop;

    public DragHelper(DragCallback callback) {
        this.callback = callback;
    }

    /** Captures child for dragging by the given pointer and tells the callback. */
    public void captureChildView(View child, int pointerId) {
        capturedView = child;
        callback.onViewCaptured(child, pointerId);
    }

    /** Starts settling the captured view at (left, top); true when it has to move there. */
    public boolean o(int left, int top) {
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
}
