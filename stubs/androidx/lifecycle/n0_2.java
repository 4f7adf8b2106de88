package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Stand-in for the settle runnable of Material's SwipeDismissBehavior (outside code): kind 1
 * settles the view each animation frame, and once it rests, tells the listener of a dismissal.
 */
public final class n0_2 implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public n0_2(SwipeDismissBehavior behavior, View view, boolean dismiss, int kind) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior.a.continueSettling()) {
            view.postOnAnimation(this);
        } else if (dismiss && behavior.listener != null) {
            behavior.listener.onDismiss(view);
        }
    }
}
