/*
 * Holds one property's delay, duration, interpolator and repeat settings as a value. Equality and
 * hashing both go through interpolatorClass, so timings that differ only in which interpolator
 * instance they hold compare and hash as equal and can serve as map keys.
 */
package app.animation;

import android.animation.TimeInterpolator;

/**
 * When and how one property animates. Two timings are equal when their numbers match and their
 * interpolators are of the same class, since interpolators do not compare by value.
 */
public final class AnimationTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AnimationTiming)) return false;
        AnimationTiming other = (AnimationTiming) obj;
        return delay == other.delay && duration == other.duration && repeatCount == other.repeatCount
                && repeatMode == other.repeatMode && interpolatorClass() == other.interpolatorClass();
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit delay into an int the way Long.hashCode does; a delay of 300 gives 300.
        int result = (int) (delay ^ (delay >>> 32));
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        // Hashes the interpolator's class, never the instance, to stay consistent with equals.
        result = 31 * result + (interpolator == null ? 0 : interpolatorClass().hashCode());
        result = 31 * result + repeatCount;
        return 31 * result + repeatMode;
    }

    @Override
    public String toString() {
        return "\n" + AnimationTiming.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this))
                + " delay: " + delay + " duration: " + duration + " interpolator: " + interpolatorClass()
                + " repeatCount: " + repeatCount + " repeatMode: " + repeatMode + "}\n";
    }

    /**
     * A null interpolator yields null, so two timings without one are equal.
     */
    private Class<?> interpolatorClass() {
        return interpolator == null ? null : interpolator.getClass();
    }
}
