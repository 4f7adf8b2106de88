/*
 * Forwards each ValueAnimator frame to one of three targets, chosen by kind: 0 for a
 * BottomSheetBehavior's shape drawable, 1 for a TabLayout and any other value for a
 * TextInputLayout. The animated value must match the branch: a Float for 0 and the default, an
 * Integer for 1, or the cast throws.
 */
package sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public SheetAnimationListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // With no drawable the frame is ignored. Otherwise the interpolation is written,
                // the path marked dirty and a redraw requested only when the value changed, so
                // equal frames do no work.
                MaterialShapeDrawable drawable = bottomSheetBehavior.i;
                if (drawable != null) {
                    MaterialShapeDrawable.MaterialShapeDrawableState state = drawable.drawableState;
                    if (state.interpolation != floatValue) {
                        state.interpolation = floatValue;
                        drawable.pathDirty = true;
                        drawable.invalidateSelf();
                    }
                    return;
                }
                return;
            case 1:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            default:
                ((TextInputLayout) this.target).G0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
