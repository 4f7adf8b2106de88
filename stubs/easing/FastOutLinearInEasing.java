package easing;

import android.view.animation.PathInterpolator;

/**
 * Stand-in for AndroidX's fast-out-linear-in interpolator (outside code): the standard cubic curve
 * with control points (0.4, 0, 1, 1).
 */
public class FastOutLinearInEasing extends PathInterpolator {
    public FastOutLinearInEasing() {
        super(0.4f, 0f, 1f, 1f);
    }
}
