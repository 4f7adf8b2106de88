package androidx.coordinatorlayout.widget;

import android.view.MotionEvent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's CoordinatorLayout (outside code): measures its children and lays each
 * out at the top left of its padded area.
 */
public class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            onLayoutChild(getChildAt(i), getLayoutDirection());
        }
    }

    /** Lays the child out at its measured size at the top left of the padded area. */
    public void onLayoutChild(View child, int layoutDirection) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    /** /** Stand-in for AndroidX's CoordinatorLayout.Behavior (outside code): by default a behavior lets the layout place the child and takes no touch events. / */
    public static abstract class Behavior {
        public Behavior() {
        }

        /** The int is the library's own constructor argument; nothing here reads it. */
        public Behavior(int unused) {
        }

        /** Intercepts a touch event meant for the layout; false lets it pass. */
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
            return false;
        }

        /** Lays the child out; false leaves it to the layout. */
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
            return false;
        }

        /** Handles a touch event; true while the behavior keeps the gesture. */
        public boolean onTouchEvent(View child, MotionEvent event) {
            return false;
        }
    }
}
