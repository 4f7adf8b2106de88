/*
 * Turns an animator resource or a list of ObjectAnimators into per-property data. For each
 * animator it records the PropertyValuesHolder array and an AnimationTiming built from its delay,
 * duration, interpolator and repeat settings, both keyed by property name. createFromResource
 * inflates the resource, unpacks an AnimatorSet's direct children or wraps a single animator, and
 * then delegates to createFromAnimators. Equality and hashing use only the timings map, so specs
 * with equal timings but different values compare equal.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import collection.CompactMap;

public final class MotionSpec {

    public final CompactMap timings;
    public final CompactMap propertyValues;

    public MotionSpec() {
        timings = new CompactMap();
        propertyValues = new CompactMap();
    }

    /**
     * 从资源加载
     */
    public static MotionSpec createFromResource(Context context, int id) {
        // Any failure to inflate or convert, including a child that is not an ObjectAnimator, is
        // logged and yields null; a null animator also yields null.
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if (animator instanceof AnimatorSet) {
                // Only direct children are read, so a nested AnimatorSet child fails the
                // ObjectAnimator check.
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return createFromAnimators(animators);
            }
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
        }
        return null;
    }

    /**
     * 从动画列表创建
     */
    public static MotionSpec createFromAnimators(ArrayList<Animator> animators) {
        MotionSpec result = new MotionSpec();
        int size = animators.size();

        for (int i = 0; i < size; i++) {
            Animator animator = animators.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }

            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            // Both maps use the property name as their key, so the values and timing for one
            // property are looked up with the same string.
            String propertyName = objectAnimator.getPropertyName();

            // 1. 读取属性值 (PropertyValuesHolder[])
            PropertyValuesHolder[] values = objectAnimator.getValues();
            result.propertyValues.put(propertyName, values);

            // 2. 读取时间信息
            String timingKey = objectAnimator.getPropertyName();

            long delay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();

            // 3. 处理插值器逻辑
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Platform curves are swapped for the shared easing instances. No interpolator, or
            // accelerate-decelerate, becomes FAST_OUT_SLOW_IN; accelerate becomes
            // FAST_OUT_LINEAR_IN; decelerate becomes LINEAR_OUT_SLOW_IN. Any other interpolator,
            // such as linear, is kept.
            if (interpolator == null ||
                    interpolator instanceof AccelerateDecelerateInterpolator) {
                interpolator = AnimationUtils.FAST_OUT_SLOW_IN;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = AnimationUtils.FAST_OUT_LINEAR_IN;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = AnimationUtils.LINEAR_OUT_SLOW_IN;
            }

            // 4. 构建 Timing
            AnimationTiming timing = new AnimationTiming();
            timing.repeatCount = 0; // 默认为 0，后面会被 getRepeatCount 覆盖
            timing.repeatMode = 1; // 默认为 1，后面会被 getRepeatMode 覆盖

            timing.delay = delay;
            timing.duration = duration;
            timing.interpolator = interpolator;

            // These overwrite the defaults set above, so the stored repeat values match the
            // animator.
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();

            result.timings.put(timingKey, timing);
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MotionSpec)) return false;
        MotionSpec other = (MotionSpec) obj;

        return timings.equals(other.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        // The identity hash tells instances apart in logs even when their timings are equal.
        return "\n" + MotionSpec.class.getName() + '{' +
                Integer.toHexString(System.identityHashCode(this)) +
                " timings: " + timings +
                "}\n";
    }
}
