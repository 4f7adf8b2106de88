/*
 * Robolectric tests of MotionSpec.createFromAnimators, which turns ObjectAnimators into timings
 * and value holders keyed by property name. They check that delay, duration and repeat settings
 * are copied, that platform interpolators become the AnimationUtils curves while others are kept,
 * that equal input gives equal specs, and that a non-ObjectAnimator is refused.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MotionSpecTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final View view = new View(context);

    @Test
    public void timingsAndValuesComeFromTheAnimators() {
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fade.setStartDelay(50);
        fade.setDuration(300);
        fade.setInterpolator(new AccelerateInterpolator());
        fade.setRepeatCount(2);
        fade.setRepeatMode(ValueAnimator.REVERSE);
        ObjectAnimator move = ObjectAnimator.ofFloat(view, "translationY", 0f, 40f);

        MotionSpec spec = MotionSpec.createFromAnimators(new ArrayList<>(List.of(fade, move)));

        // The fade is found under alpha and the move under translationY, the property names the
        // animators were built with.
        AnimationTiming timing = (AnimationTiming) spec.timings.get("alpha");
        assertEquals(50, timing.delay);
        assertEquals(300, timing.duration);
        // An AccelerateInterpolator comes back as the shared FAST_OUT_LINEAR_IN instance, so
        // identity is asserted.
        assertSame(AnimationUtils.FAST_OUT_LINEAR_IN, timing.interpolator);
        assertEquals(2, timing.repeatCount);
        assertEquals(ValueAnimator.REVERSE, timing.repeatMode);
        PropertyValuesHolder[] values = (PropertyValuesHolder[]) spec.propertyValues.get("translationY");
        assertEquals("translationY", values[0].getPropertyName());
        // Two specs built from the same animators compare equal, so equality goes by content.
        assertEquals(spec, MotionSpec.createFromAnimators(new ArrayList<>(List.of(fade, move))));

        // A string resource id, which is no animator, yields null rather than an exception.
        assertNull(MotionSpec.createFromResource(context, android.R.string.ok));
    }

    @Test
    public void platformInterpolatorsMapToTheStandardCurvesAndOthersStay() {
        // An animator left on its default interpolator maps to FAST_OUT_SLOW_IN; a
        // LinearInterpolator has no mapping and stays, so only its class is checked.
        assertSame(AnimationUtils.FAST_OUT_SLOW_IN, timingWith(null).interpolator);
        assertSame(AnimationUtils.LINEAR_OUT_SLOW_IN, timingWith(new DecelerateInterpolator()).interpolator);
        assertEquals(LinearInterpolator.class, timingWith(new LinearInterpolator()).interpolator.getClass());
    }

    @Test(expected = IllegalArgumentException.class)
    public void anAnimatorThatIsNoObjectAnimatorIsRefused() {
        // A ValueAnimator has no target property to key by, and IllegalArgumentException is
        // expected.
        MotionSpec.createFromAnimators(new ArrayList<Animator>(List.of(ValueAnimator.ofFloat(0f, 1f))));
    }

    /**
     * Builds a one-animator spec on alpha and returns its timing; null keeps the animator's
     * default interpolator.
     */
    private AnimationTiming timingWith(android.animation.TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return (AnimationTiming) MotionSpec.createFromAnimators(new ArrayList<>(List.of(animator))).timings.get("alpha");
    }
}
