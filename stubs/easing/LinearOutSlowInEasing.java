package easing;

import android.view.animation.PathInterpolator;

/**
 * Stand-in for AndroidX's linear-out-slow-in interpolator (outside code): the standard cubic curve
 * with control points (0, 0, 0.2, 1).
 */
public class LinearOutSlowInEasing extends PathInterpolator {
    public LinearOutSlowInEasing() {
        super(0f, 0f, 0.2f, 1f);
    }
}
