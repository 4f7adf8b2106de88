package views;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewCompat posting (outside code).
 */
public final class ViewPost {
    private ViewPost() {
    }

    /** Runs action on the view's next animation frame. */
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
