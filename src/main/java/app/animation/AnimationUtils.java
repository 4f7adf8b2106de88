/*
 * Holds shared interpolator instances that MotionSpec uses in place of platform interpolators,
 * plus linear interpolation helpers.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils {

    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    public static final easing.FastOutSlowInEasing FAST_OUT_SLOW_IN = new easing.FastOutSlowInEasing();
    public static final easing.FastOutLinearInEasing FAST_OUT_LINEAR_IN = new easing.FastOutLinearInEasing();
    public static final easing.LinearOutSlowInEasing LINEAR_OUT_SLOW_IN = new easing.LinearOutSlowInEasing();

    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        // Not clamped: a fraction of 1.5 from 0 to 10 gives 15.
        return startValue + (fraction * (endValue - startValue));
    }

    public static int lerpInt(float fraction, int startValue, int endValue) {
        // Only the offset is rounded: a fraction of 0.25 from 10 to 13 gives 10 + round(0.75) =
        // 11.
        return startValue + Math.round(fraction * (endValue - startValue));
    }

    public static float mapRange(float outputStart, float outputEnd, float inputStart, float inputEnd, float input) {
        // Clamps before dividing. For example, input 5 in 0..10 mapped to 100..200 gives fraction
        // 0.5 and result 150. When inputStart equals inputEnd, every input returns early, so there
        // is no division by zero.
        if (input <= inputStart) return outputStart;
        if (input >= inputEnd) return outputEnd;
        float fraction = (input - inputStart) / (inputEnd - inputStart);
        return lerp(outputStart, outputEnd, fraction);
    }
}
