/*
 * Forwards each frame of a ValueAnimator to one of two targets, chosen by kind. Kind 0 passes the
 * animated Integer value to s on the AppBarLayout$BaseBehavior target, together with the
 * CoordinatorLayout and the child; any other kind passes the animated fraction and both views to c
 * on the s5.e_2 target.
 */
package app.behavior;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout$BaseBehavior;

import util.RequestUtils;

public final class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final View firstView;
    public final View secondView;

    /**
     * Argument order differs from field order: kind, first view, second view, then target.
     */
    public OffsetUpdateListener(int kind, View firstView, View secondView, Object target) {
        this.kind = kind;
        this.target = target;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int kind = this.kind;
        View secondView = this.secondView;
        View firstView = this.firstView;
        Object target = this.target;
        switch (kind) {
            case 0:
                AppBarLayout$BaseBehavior baseBehavior = (AppBarLayout$BaseBehavior) target;
                CoordinatorLayout layout = (CoordinatorLayout) firstView;
                RequestUtils.checkNotNull(secondView);
                // The cast throws ClassCastException if the animator's values are not Integers.
                baseBehavior.s(layout, secondView, (Integer) animation.getAnimatedValue());
                return;
            default:
                s5.e_2 updater = (s5.e_2) target;
                float f = animation.getAnimatedFraction();
                int ignored = s5.e_2.p;
                updater.c(firstView, secondView, f);
                return;
        }
    }
}
