package l4;

import android.view.View;

/**
 * Stand-in for AndroidX's ViewDragHelper.Callback under the names the bottom sheet's callback
 * uses (outside code): f/g clamp horizontally/vertically, p is the vertical range, y a drag state
 * change, z a position change, A a release, I a capture request. By default nothing moves.
 */
public abstract class a_2 {
    public int f(View child, int left) {
        return 0;
    }

    public int g(View child, int top) {
        return 0;
    }

    public int p() {
        return 0;
    }

    public void y(int state) {
    }

    public void z(View changedView, int left, int top) {
    }

    public void A(View releasedChild, float xvel, float yvel) {
    }

    public abstract boolean I(View child, int pointerId);
}
