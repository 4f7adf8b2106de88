/*
 * Tests the drag callback that SwipeDismissBehavior installs on its drag helper, reached through
 * behavior.a.callback. The child is 300 px wide at left 100 inside a FrameLayout. Each test sets
 * the behavior's d, f and g directly, places and captures the child, then calls the callback's
 * clamp, release or position methods. release advances the main looper 20 ms so a settle it starts
 * can finish. The listener records the dismissed view, so tests can tell a dismissal from a
 * return.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissDragCallbackTest {
    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    /**
     * The callback comes from this behavior's own helper, so it reads the same d, f and g that the
     * tests set.
     */
    private final SwipeDismissDragCallback callback = (SwipeDismissDragCallback) behavior.a.callback;
    private View child;
    private View dismissed;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        child = new View(activity);
        parent.addView(child);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        // Each dismissal is recorded here; tests clear dismissed before a release that must not
        // dismiss.
        behavior.listener = view -> dismissed = view;
        capture();
    }

    @Test
    public void clampFollowsTheSwipeDirection() {
        // With d 0 the left edge is clamped to [100, 400], from the start position to start plus
        // the 300 px width; d 1 gives [-200, 100] and d 2 gives [-200, 400].
        behavior.d = 0;
        assertEquals(100, callback.clampViewPositionHorizontal(child, -500));
        assertEquals(400, callback.clampViewPositionHorizontal(child, 900));
        behavior.d = 1;
        assertEquals(-200, callback.clampViewPositionHorizontal(child, -500));
        assertEquals(100, callback.clampViewPositionHorizontal(child, 900));
        behavior.d = 2;
        assertEquals(-200, callback.clampViewPositionHorizontal(child, -500));
        assertEquals(400, callback.clampViewPositionHorizontal(child, 900));
        // A proposed vertical move to 80 is clamped to 0.
        assertEquals(0, callback.clampViewPositionVertical(child, 80));

        View rtlChild = new View(child.getContext()) {
            @Override
            public int getLayoutDirection() {
                return LAYOUT_DIRECTION_RTL;
            }
        };
        // In right-to-left layout, d 0 gives the range that d 1 gives left-to-right, [-200, 100].
        rtlChild.layout(100, 0, 400, 50);
        behavior.d = 0;
        assertEquals(-200, callback.clampViewPositionHorizontal(rtlChild, -500));
        assertEquals(100, callback.clampViewPositionHorizontal(rtlChild, 900));
    }

    @Test
    public void aFlingDismissesToItsSideAndASlowShortReleaseReturns() {
        release(-1000f);
        // A fast leftward fling settles the child one width to the left, 100 - 300 = -200, and
        // reports the dismissal.
        assertEquals(-200, child.getLeft());
        assertSame(child, dismissed);

        dismissed = null;
        capture();
        // Dragged 149 px of the 300 px width and released at rest, the child returns to 100 and is
        // not dismissed.
        child.offsetLeftAndRight(149);
        release(0f);
        assertEquals(100, child.getLeft());
        assertNull(dismissed);

        capture();
        // At 150 px, half the width, the same release settles it one width right, at 400, and
        // dismisses it.
        child.offsetLeftAndRight(150);
        release(0f);
        assertEquals(400, child.getLeft());
        assertSame(child, dismissed);

        // Released already at the full width: nothing is left to settle, and it is dismissed.
        dismissed = null;
        capture();
        child.offsetLeftAndRight(300);
        release(0f);
        assertSame(child, dismissed);
    }

    @Test
    public void aFlingAgainstTheOnlyDirectionReturns() {
        // With d 0, a leftward fling goes against the allowed side, so the child returns to 100
        // and is not dismissed.
        behavior.d = 0;
        release(-1000f);
        assertEquals(100, child.getLeft());
        assertNull(dismissed);
    }

    @Test
    public void alphaFadesBetweenTheTwoDistances() {
        behavior.f = 0.1f;
        behavior.g = 0.6f;
        // Width 400 with f 0.1 and g 0.6: at 130 the child is 30 px from its start and alpha stays
        // 1; at 240 it is 140 px away and alpha is 0.5; at -200 it is 300 px away and alpha is 0.
        child.layout(100, 0, 500, 50);
        behavior.a.captureChildView(child, 0);
        callback.onViewPositionChanged(child, 130, 0);
        assertEquals(1f, child.getAlpha(), 0f);
        callback.onViewPositionChanged(child, 240, 0);
        assertEquals(0.5f, child.getAlpha(), 0.001f);
        callback.onViewPositionChanged(child, -200, 0);
        assertEquals(0f, child.getAlpha(), 0f);
    }

    @Test
    public void onlyTheCapturingPointerCapturesUntilRelease() {
        // setUp captured the child with pointer 0, so pointer 1 is refused until the release
        // clears the capture.
        assertTrue(callback.tryCaptureView(child, 0));
        assertFalse(callback.tryCaptureView(child, 1));
        callback.onViewReleased(child, 0f, 0f);
        assertTrue(callback.tryCaptureView(child, 1));
    }

    private void capture() {
        // Resets the child to left 100 and width 300, then captures it with pointer 0 as the
        // active pointer.
        child.layout(100, 0, 400, 50);
        behavior.a.captureChildView(child, 0);
    }

    private void release(float xvel) {
        callback.onViewReleased(child, xvel, 0f);
        // The tests rely on these 20 ms of looper time to finish any settle that the release
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
