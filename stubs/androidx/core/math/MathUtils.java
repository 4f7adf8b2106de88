/* Stand-in for AndroidX's MathUtils (outside code): the clamp the bottom sheet's drag uses. */
package androidx.core.math;

public final class MathUtils {
    /** Clamps value into [min, max]. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
