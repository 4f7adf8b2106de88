/*
 * Stand-in for AndroidX FragmentStateManager (outside code): moves one fragment to the state
 * that its host and its own flags allow.
 */
package androidx.fragment.app;

import android.view.ViewGroup;

public final class FragmentStateManager {
    public final Fragment mFragment;
    final FragmentManager manager;

    FragmentStateManager(FragmentManager manager, Fragment fragment) {
        this.manager = manager;
        this.mFragment = fragment;
    }

    /** Moves the fragment up or down to its expected state. */
    public final void moveToExpectedState() {
        Fragment f = mFragment;
        int target = Math.min(manager.state, f.added && !f.detached ? 3 : 1);
        if (f.mDeferStart && target > 2) {
            // A deferred start stops at the view state until the start is run.
            target = 2;
            manager.mHavePendingDeferredStart = true;
        }
        if (f.state < 1 && target >= 1) {
            f.mCalled = false;
            f.onCreate(null);
            check(f, "t");
            f.state = 1;
        }
        if (f.state < 2 && target >= 2) {
            ViewGroup container = null;
            if (f.containerId != 0) {
                container = manager.mHost.findViewById(f.containerId);
                if (container == null) {
                    throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.containerId) + " for fragment " + f);
                }
            }
            f.view = f.onCreateView(manager.mHost.getLayoutInflater(), container);
            if (f.view != null && container != null) {
                container.addView(f.view);
            }
            f.state = 2;
        }
        if (f.state < 3 && target >= 3) {
            f.mCalled = false;
            f.onResume();
            check(f, "z");
            f.state = 3;
        }
        // Stepping down calls none of onPause, onStop, onDestroyView or onDestroy in this stub,
        // unlike AndroidX, which calls each as the fragment leaves that state; going up, onAttach
        // and onStart are skipped too.
        if (f.state > 2 && target < 3) {
            f.state = 2;
        }
        if (f.state > 1 && target < 2) {
            if (f.view != null && f.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) f.view.getParent()).removeView(f.view);
            }
            f.view = null;
            f.state = 1;
        }
        if (f.state > 0 && target < 1) {
            f.state = 0;
        }
    }

    private static void check(Fragment f, String callback) {
        if (!f.mCalled) {
            throw new IllegalStateException("Fragment " + f + " did not call through to super." + callback + "()");
        }
    }
}
