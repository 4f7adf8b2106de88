package androidx.core.view;

import android.view.animation.Interpolator;

/**
 * Stand-in for AndroidX's WindowInsetsAnimationCompat (outside code): an insets animation of
 * some inset types, whose a.c() gives the type mask (8 is the keyboard) and a.b() the
 * interpolated fraction.
 */
public final class WindowInsetsAnimationCompat {
    public final Impl mImpl;

    public WindowInsetsAnimationCompat(int typeMask, Interpolator interpolator) {
        this.mImpl = new Impl(typeMask, interpolator);
    }

    public static final class Impl {
        public final int typeMask;
        public final Interpolator interpolator;
        /** How far the animation has run, from 0 to 1. */
        public float fraction;

        Impl(int typeMask, Interpolator interpolator) {
            this.typeMask = typeMask;
            this.interpolator = interpolator;
        }

        public float getInterpolatedFraction() {
            return interpolator == null ? fraction : interpolator.getInterpolation(fraction);
        }

        public int getTypeMask() {
            return typeMask;
        }
    }
}
