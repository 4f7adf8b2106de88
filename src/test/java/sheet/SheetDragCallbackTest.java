/*
 * Exercises SheetDragCallback on a BottomSheetBehavior, together with SheetSavedState,
 * SheetAnimationListener and InsetsTranslator. Tests set the behavior's fields directly, place the
 * sheet View at a chosen top and release or drag it through the callback. They then compare the
 * resulting state number and the sheet's top. The animation and insets tests drive listeners at
 * known fractions and read what the listeners write into their targets.
 */
package sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.view.WindowInsetsAnimationCompat;
import java.lang.ref.WeakReference;
import java.util.List;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * JUnit makes a new instance per test, so the behavior, callback and sheet start fresh each time
 * and setUp's numbers are the base for every expected value.
 */
@RunWith(RobolectricTestRunner.class)
public class SheetDragCallbackTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BottomSheetBehavior behavior = new BottomSheetBehavior();
    private final SheetDragCallback callback = new SheetDragCallback(behavior);
    private final View sheet = new View(context);

    @Before
    public void setUp() {
        behavior.b = false;
        behavior.I = true;
        behavior.E = 500;
        behavior.G = 800;
        behavior.T = 1000;
        behavior.e_3 = 200;
    }

    @Test
    public void aReleaseSettlesInEachStateAndTheSavedStateReadsBack() {
        // Fast releases settle by direction and position: states 3, 6, 4 and 5 move the sheet to
        // tops 0, 500, 800 and 1000, values setUp gave the behavior.
        assertEquals(3, releaseAt(400, 0f, -1000f));
        assertEquals(0, sheet.getTop());
        assertEquals(6, releaseAt(600, 0f, -1000f));
        assertEquals(500, sheet.getTop());
        assertEquals(4, releaseAt(700, 0f, 100f));
        assertEquals(800, sheet.getTop());
        assertEquals(5, releaseAt(850, 0f, 2000f));
        assertEquals(1000, sheet.getTop());

        behavior.J = true;
        Parcel parcel = Parcel.obtain();
        new SheetSavedState(AbsSavedState.EMPTY_STATE, behavior).writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0);
        SheetSavedState read = SheetSavedState.CREATOR.createFromParcel(parcel);
        // AbsSavedState reads an absent super state back as EMPTY_STATE itself, hence assertSame;
        // the other fields come back as the behavior held them after the release to 5.
        assertSame(AbsSavedState.EMPTY_STATE, read.mSuperState);
        assertEquals(5, read.state);
        assertEquals(200, read.peekHeight);
        assertFalse(read.fitToContents);
        assertTrue(read.hideable);
        assertTrue(read.skipCollapsed);
        parcel.recycle();
    }

    @Test
    public void positionDecidesASlowOrStillRelease() {
        behavior.J = true;
        assertEquals(5, releaseAt(600, 0f, 300f));
        assertEquals(6, releaseAt(450, 0f, 300f));
        behavior.I = false;
        assertEquals(4, releaseAt(700, 0f, 0f));
        assertEquals(6, releaseAt(550, 0f, 0f));
        behavior.b = true;
        behavior.D = 100;
        assertEquals(3, releaseAt(300, 0f, 0f));
        assertEquals(4, releaseAt(600, 0f, 0f));
        assertEquals(3, releaseAt(700, 0f, -10f));
    }

    @Test
    public void dragsAreClampedToTheSheetsRange() {
        sheet.layout(20, 0, 120, 200);
        assertEquals(20, callback.clampViewPositionHorizontal(sheet, 90));
        assertEquals(0, callback.clampViewPositionVertical(sheet, -50));
        assertEquals(1000, callback.clampViewPositionVertical(sheet, 1200));
        behavior.I = false;
        assertEquals(800, callback.clampViewPositionVertical(sheet, 1200));
    }

    @Test
    public void onlyTheSheetIsCapturedAndOnlyWhenFree() {
        behavior.U = new WeakReference<>(sheet);
        assertTrue(callback.tryCaptureView(sheet, 0));
        assertFalse(callback.tryCaptureView(new View(context), 0));
        behavior.a0 = true;
        assertFalse(callback.tryCaptureView(sheet, 0));
        behavior.a0 = false;

        behavior.L = 3;
        behavior.Y = 0;
        // A child that always reports it can scroll, so with L 3 and Y 0 capture is refused for
        // pointer 0 and allowed for pointer 1.
        behavior.V = new WeakReference<>(new View(context) {
            @Override
            public boolean canScrollVertically(int direction) {
                return true;
            }
        });
        assertFalse(callback.tryCaptureView(sheet, 0));
        assertTrue(callback.tryCaptureView(sheet, 1));

        // Drag state 1 sets L to 1 and then refuses capture; with K false and L 4 the same change
        // leaves L at 4.
        callback.onViewDragStateChanged(1);
        assertEquals(1, behavior.L);
        assertFalse(callback.tryCaptureView(sheet, 1));
        behavior.K = false;
        behavior.L = 4;
        callback.onViewDragStateChanged(1);
        assertEquals(4, behavior.L);
    }

    @Test
    public void animationListenerUpdatesEachTarget() {
        MaterialShapeDrawable background = new MaterialShapeDrawable();
        behavior.i = background;
        ValueAnimator corners = animator(ValueAnimator.ofFloat(0f, 1f), new SheetAnimationListener(0, behavior));
        corners.setCurrentFraction(0.25f);
        assertEquals(0.25f, background.drawableState.interpolation, 0f);
        assertTrue(background.pathDirty);
        // With pathDirty cleared, the same fraction again must not mark the path dirty, so an
        // unchanged value does no work.
        background.pathDirty = false;
        corners.setCurrentFraction(0.25f);
        assertFalse(background.pathDirty);

        TabLayout tabs = new TabLayout(context);
        tabs.layout(0, 0, 100, 40);
        // The tab strip's child is wider than the tabs, leaving room to scroll; 0..300 at half way
        // scrolls to 150.
        tabs.getChildAt(0).layout(0, 0, 500, 40);
        animator(ValueAnimator.ofInt(0, 300), new SheetAnimationListener(1, tabs)).setCurrentFraction(0.5f);
        assertEquals(150, tabs.getScrollX());

        TextInputLayout input = new TextInputLayout(context);
        animator(ValueAnimator.ofFloat(0f, 1f), new SheetAnimationListener(2, input)).setCurrentFraction(0.75f);
        assertEquals(0.75f, input.G0.expansionFraction, 0f);
    }

    @Test
    public void insetsTranslationFollowsTheFirstKeyboardAnimation() {
        InsetsTranslator translator = new InsetsTranslator(sheet);
        translator.endOffset = 100;
        WindowInsetsAnimationCompat bars = new WindowInsetsAnimationCompat(1, null);
        WindowInsetsAnimationCompat keyboard = new WindowInsetsAnimationCompat(8, null);
        WindowInsetsAnimationCompat laterKeyboard = new WindowInsetsAnimationCompat(8 | 1, null);
        bars.mImpl.fraction = 0.5f;
        keyboard.mImpl.fraction = 0.25f;
        translator.applyTranslation(null, List.of(bars, keyboard, laterKeyboard));
        // 75 fits 100 × (1 − 0.25), the first keyboard animation's fraction, not the bars' 0.5.
        assertEquals(75f, sheet.getTranslationY(), 0.001f);

        // A list without a keyboard animation leaves the translation where it was.
        translator.applyTranslation(null, List.of(bars));
        assertEquals(75f, sheet.getTranslationY(), 0.001f);
    }

    /**
     * Lays the sheet out 200 tall at this top so the release sees it there, then returns
     * behavior.L as the resulting state.
     */
    private int releaseAt(int top, float xvel, float yvel) {
        sheet.layout(0, top, 100, top + 200);
        callback.onViewReleased(sheet, xvel, yvel);
        return behavior.L;
    }

    private static ValueAnimator animator(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        // Linear, so the fraction set maps straight onto the value (0.25 gives 0.25, half of
        // 0..300 gives 150); the default interpolator would bend these.
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(listener);
        return animator;
    }
}
