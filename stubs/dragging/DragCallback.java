package dragging;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewDragHelper.Callback (outside code): what a drag helper asks and
 * tells about the view it drags. By default nothing moves.
 */
public abstract class DragCallback {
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

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }
}
