package v;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in for AndroidX's CoordinatorLayout.Behavior (outside code): by default a behavior lets
 * the layout place the child and takes no touch events.
 */
public abstract class a_2 {
    public a_2() {
    }

    /** The int is the library's own constructor argument; nothing here reads it. */
    public a_2(int unused) {
    }

    /** Intercepts a touch event meant for the layout; false lets it pass. */
    public boolean f(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    /** Lays the child out; false leaves it to the layout. */
    public boolean g(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    /** Handles a touch event; true while the behavior keeps the gesture. */
    public boolean q(View child, MotionEvent event) {
        return false;
    }
}
