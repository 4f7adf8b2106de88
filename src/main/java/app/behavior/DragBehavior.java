/*
 * Base touch handling for a view-offset behavior that drags its child vertically.
 * onInterceptTouchEvent decides when a move during a drag is taken over, and onTouchEvent follows
 * the drag; both share activePointerId, lastTouchY, isDragging and the VelocityTracker. An
 * activePointerId of -1 means no pointer is tracked, and the tracker is recycled and nulled when a
 * gesture is cancelled. Offset state comes from ViewOffsetBehavior.
 */
package app.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragBehavior extends ViewOffsetBehavior {
    public VelocityTracker velocityTracker;
    public int activePointerId;
    public int lastTouchY;
    public boolean isDragging;
    /**
     * Slop in pixels; it is fetched from ViewConfiguration only while the field is negative, and
     * the int default is 0.
     */
    public int touchSlop;

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, View view, MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // During a drag a move beyond the slop is intercepted, e.g. slop 8, lastTouchY 100: y 109
        // intercepts, y 108 does not.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE && this.isDragging) {
            int i = this.activePointerId;
            // Without a tracked pointer, or when that pointer is absent from this event, the move
            // is never intercepted.
            if (i == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(i);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            if (Math.abs(y - this.lastTouchY) > this.touchSlop) {
                // Storing the new Y makes the next comparison relative to this point rather than
                // to where the gesture started.
                this.lastTouchY = y;
                return true;
            }
        }
        // ACTION_DOWN drops any pointer kept from an earlier gesture.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.activePointerId = -1;
            motionEvent.getX();
            motionEvent.getY();
            androidx.activity.result.d_2.z(view);
            throw null;
        }
        // Events that reach here feed the tracker so that a later velocity reading covers them;
        // the event itself is not intercepted.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(View view, MotionEvent motionEvent) {
        boolean z = false;
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motionEvent);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    this.velocityTracker.getYVelocity(this.activePointerId);
                    androidx.activity.result.d_2.x(view);
                    throw null;
                }
                // without a tracker, an up event is handled like a cancel
            case MotionEvent.ACTION_CANCEL:
                // Ends the drag and forgets the pointer; the tracker is recycled and nulled, so
                // the addMovement below is skipped for this event.
                this.isDragging = false;
                this.activePointerId = -1;
                VelocityTracker releasedTracker = this.velocityTracker;
                if (releasedTracker != null) {
                    releasedTracker.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex != -1) {
                    this.lastTouchY = (int) motionEvent.getY(findPointerIndex);
                    androidx.activity.result.d_2.x(view);
                    throw null;
                } else {
                    return false;
                }
            case MotionEvent.ACTION_POINTER_UP:
                int actionIndex = motionEvent.getActionIndex();
                // The surviving pointer becomes active: if index 0 lifts, index 1 takes over,
                // otherwise index 0 does. Its Y is rounded to nearest, e.g. 99.6 becomes 100.
                int pointerIndex = actionIndex == 0 ? 1 : 0;
                this.activePointerId = motionEvent.getPointerId(pointerIndex);
                this.lastTouchY = (int) (motionEvent.getY(pointerIndex) + 0.5f);
                break;
        }
        VelocityTracker currentTracker = this.velocityTracker;
        if (currentTracker != null) {
            currentTracker.addMovement(motionEvent);
        }
        // The return value reports whether a drag is in progress, so an event is consumed only
        // during a drag.
        if (this.isDragging) {
            z = true;
        }
        return z;
    }

    public DragBehavior() {
    }

    public DragBehavior(int i) {
        super(i);
    }
}
