/*
 * Robolectric tests of a drag behavior's layout offset, touch handling and saved state, and of the
 * two OffsetUpdateListener kinds driven by a ValueAnimator. Each test sets the behavior's fields
 * directly, such as pending offset, slop, pointer id and last Y, to reach a known state before
 * calling the callbacks a CoordinatorLayout would.
 */
package app.behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout$BaseBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewOffsetBehaviorTest {
    private final CoordinatorLayout layout = new CoordinatorLayout(RuntimeEnvironment.getApplication());
    private final View child = new View(RuntimeEnvironment.getApplication());
    private final DragBehavior behavior = new DragBehavior() {
    };

    @Test
    public void layoutAppliesAPendingOffsetOnceAndKeepsItAcrossLayouts() {
        // The top padding of 10 is where the child is laid out, and the pending offset of 30 moves
        // it to 40.
        layout.setPadding(0, 10, 0, 0);
        layout.addView(child, new ViewGroup.LayoutParams(100, 50));
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        behavior.pendingOffset = 30;

        assertTrue(behavior.onLayoutChild(layout, child, View.LAYOUT_DIRECTION_LTR));
        assertEquals(40, child.getTop());
        // The pending offset is used up by the first layout and reset to 0.
        assertEquals(0, behavior.pendingOffset);

        // A second layout keeps the top at 40: the stored layout top stays 10 and the offset is
        // not added twice.
        assertTrue(behavior.onLayoutChild(layout, child, View.LAYOUT_DIRECTION_LTR));
        assertEquals(40, child.getTop());
        assertEquals(10, behavior.offsetHelper.layoutTop);
    }

    @Test
    public void aMoveDuringADragIsInterceptedOnlyBeyondTheSlop() {
        // With last Y at 100 and a slop of 8, a move to 108 is exactly 8 and not intercepted; 109
        // is 9, passes the slop, is intercepted and becomes the new last Y.
        behavior.touchSlop = 8;
        behavior.isDragging = true;
        behavior.activePointerId = 0;
        behavior.lastTouchY = 100;

        assertFalse(behavior.onInterceptTouchEvent(layout, child, move(108f)));
        assertTrue(behavior.onInterceptTouchEvent(layout, child, move(109f)));
        assertEquals(109, behavior.lastTouchY);

        // A move while another pointer is active, or with no active pointer (-1), is not
        // intercepted even 100 pixels away.
        behavior.activePointerId = 1;
        assertFalse(behavior.onInterceptTouchEvent(layout, child, move(200f)));
        behavior.activePointerId = -1;
        assertFalse(behavior.onInterceptTouchEvent(layout, child, move(200f)));
    }

    @Test
    public void touchRulesEndTheDragAndHandOverALiftedPointer() {
        behavior.isDragging = true;
        behavior.activePointerId = 0;
        // ACTION_UP ends the drag, resets the pointer id to -1 and returns false.
        assertFalse(behavior.onTouchEvent(child, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0)));
        assertFalse(behavior.isDragging);
        assertEquals(-1, behavior.activePointerId);

        // Once no drag is active, a move is not consumed.
        assertFalse(behavior.onTouchEvent(child, move(50f)));

        // The POINTER_UP carries no index bits, so pointer 0, the active one, is lifted; the drag
        // passes to the remaining pointer, id 7, and its Y of 99.6 is rounded to 100.
        MotionEvent.PointerProperties first = new MotionEvent.PointerProperties();
        MotionEvent.PointerProperties second = new MotionEvent.PointerProperties();
        second.id = 7;
        MotionEvent.PointerCoords firstCoords = new MotionEvent.PointerCoords();
        MotionEvent.PointerCoords secondCoords = new MotionEvent.PointerCoords();
        secondCoords.y = 99.6f;
        MotionEvent pointerUp = MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_UP, 2,
                new MotionEvent.PointerProperties[] {first, second},
                new MotionEvent.PointerCoords[] {firstCoords, secondCoords}, 0, 0, 1f, 1f, 0, 0, 0, 0);
        behavior.isDragging = true;
        assertTrue(behavior.onTouchEvent(child, pointerUp));
        assertEquals(7, behavior.activePointerId);
        assertEquals(100, behavior.lastTouchY);
    }

    @Test
    public void savedStateReadsBackWhatItWrites() {
        // The parcel is written by hand in the order createFromParcel reads it: super state,
        // expanded, collapsible, child index, scroll offset, pinned; the byte 2 still reads back
        // as true.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(AbsSavedState.EMPTY_STATE, 0);
        parcel.writeByte((byte) 2);
        parcel.writeByte((byte) 0);
        parcel.writeInt(3);
        parcel.writeFloat(12.5f);
        parcel.writeByte((byte) 1);
        parcel.setDataPosition(0);
        BehaviorSavedState state = BehaviorSavedState.CREATOR.createFromParcel(parcel);

        // Writing the state and reading it again checks that writeToParcel uses the same field
        // order.
        Parcel copy = Parcel.obtain();
        state.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        BehaviorSavedState read = BehaviorSavedState.CREATOR.createFromParcel(copy);
        assertSame(AbsSavedState.EMPTY_STATE, read.mSuperState);
        assertTrue(read.isExpanded);
        assertFalse(read.isCollapsible);
        assertEquals(3, read.childIndex);
        assertEquals(12.5f, read.scrollOffset, 0f);
        assertTrue(read.isPinned);
        parcel.recycle();
        copy.recycle();
    }

    @Test
    public void theDefaultUpdateIsDrivenByTheFractionNotTheValue() {
        // From spans 0 to 100 and to spans 100 to 300; at fraction 0.5 the bounds land halfway, 50
        // and 200, although the animated int is 500, so kind 1 follows the fraction.
        View from = new View(RuntimeEnvironment.getApplication());
        View to = new View(RuntimeEnvironment.getApplication());
        from.layout(0, 0, 100, 40);
        to.layout(100, 0, 300, 40);
        s5.e_2 indicator = new s5.e_2();
        ValueAnimator animator = ValueAnimator.ofInt(0, 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new OffsetUpdateListener(1, from, to, indicator));

        animator.setCurrentFraction(0.5f);
        assertEquals(50, indicator.bounds.left);
        assertEquals(200, indicator.bounds.right);
    }

    @Test
    public void theAppBarUpdateMovesTheHeaderToTheAnimatedOffset() {
        // Kind 0 moves the child by the animated value: half of 0 to 30 is 15, and with no padding
        // its top becomes 15.
        AppBarLayout$BaseBehavior appBar = new AppBarLayout$BaseBehavior();
        layout.addView(child, new ViewGroup.LayoutParams(100, 50));
        layout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        appBar.onLayoutChild(layout, child, View.LAYOUT_DIRECTION_LTR);
        ValueAnimator animator = ValueAnimator.ofInt(0, 30);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new OffsetUpdateListener(0, layout, child, appBar));

        animator.setCurrentFraction(0.5f);
        assertEquals(15, child.getTop());
    }

    /**
     * A single-pointer move whose pointer id is 0, matching the active pointer set in the drag
     * tests.
     */
    private static MotionEvent move(float y) {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0f, y, 0);
    }
}
