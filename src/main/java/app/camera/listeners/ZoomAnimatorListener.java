/*
 * When an animation ends, sets the activity's flashOverlay back to fully transparent. Start,
 * repeat and cancel do nothing here.
 */
package app.camera.listeners;

import android.animation.Animator;

import com.drarebex.cam.function1.activity.ZoomActivity;

public final class ZoomAnimatorListener implements Animator.AnimatorListener {
    public final ZoomActivity activity;

    public ZoomAnimatorListener(ZoomActivity activity) {
        this.activity = activity;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the overlay is cleared in both
        // cases.
        this.activity.flashOverlay.setAlpha(0.0f);
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
}
