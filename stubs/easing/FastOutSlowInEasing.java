package easing;

import android.view.animation.PathInterpolator;

/**
 * Stand-in for AndroidX's fast-out-slow-in interpolator (outside code): the standard cubic curve
 * with control points (0.4, 0, 0.2, 1).
 */
public class FastOutSlowInEasing extends PathInterpolator {
    public FastOutSlowInEasing() {
        super(0.4f, 0f, 0.2f, 1f);
    }
}
