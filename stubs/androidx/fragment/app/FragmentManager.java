/*
 * Stand-in for AndroidX FragmentManager (outside code): runs fragment transactions on its host
 * activity and keeps the fragments in step with the host's lifecycle.
 */
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;

public final class FragmentManager {
    /** The host activity; null once destroyed. */
    public Activity mHost;
    /** True while transactions are being run. */
    public boolean mExecutingActions;
    public final FragmentStore mFragmentStore = new FragmentStore();
    /** True once the host is destroyed. */
    public boolean mDestroyed;
    /** True while a deferred start waits to be run. */
    public boolean mHavePendingDeferredStart;
    /** The records of the run being made, and whether each is a pop. */
    public final ArrayList<BackStackRecord> mTmpRecords = new ArrayList<>();
    public final ArrayList<Boolean> mTmpIsPop = new ArrayList<>();
    /** The host's state: 0 none or destroyed, 1 created, 2 started, 3 resumed. */
    int state;

    public FragmentManager(Activity host) {
        this.mHost = host;
    }

    /** Checks that transactions can be run now. */
    public final void ensureExecReady(boolean allowStateLoss) {
        if (mExecutingActions) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        if (mHost == null) {
            throw new IllegalStateException(mDestroyed ? "FragmentManager has been destroyed" : "FragmentManager has not been attached to a host.");
        }
    }

    /** Runs the ops of each record, then moves the fragments to their states. */
    public final void removeRedundantOperationsAndExecute(ArrayList<BackStackRecord> records, ArrayList<Boolean> isPop) {
        for (BackStackRecord record : records) {
            for (FragmentTransaction.Op op : record.ops) {
                Fragment fragment = op.mFragment;
                switch (op.mCmd) {
                    case 1:
                        fragment.mFragmentManager = this;
                        fragment.added = true;
                        if (mFragmentStore.mActive.get(fragment.who) == null) {
                            mFragmentStore.mActive.put(fragment.who, new FragmentStateManager(this, fragment));
                        }
                        break;
                    case 6:
                        fragment.detached = true;
                        break;
                    case 7:
                        fragment.detached = false;
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown cmd: " + op.mCmd);
                }
            }
        }
        for (FragmentStateManager stateManager : mFragmentStore.getActiveFragmentStateManagers()) {
            stateManager.moveToExpectedState();
        }
    }

    /** Ends a run. */
    public final void cleanupExec() {
        mExecutingActions = false;
        mTmpIsPop.clear();
        mTmpRecords.clear();
    }

    /** Updates the back-press handling; there is no back stack here, so nothing changes. */
    public final void updateOnBackPressedCallbackEnabled() {
    }

    /** The added fragment with the given tag, or null. */
    public final Fragment findFragmentByTag(String tag) {
        for (FragmentStateManager stateManager : mFragmentStore.getActiveFragmentStateManagers()) {
            if (tag != null && tag.equals(stateManager.mFragment.tag)) {
                return stateManager.mFragment;
            }
        }
        return null;
    }

    /** Called by the host activity as it moves through its lifecycle (states as for state). */
    public final void dispatchState(int hostState) {
        state = hostState;
        for (FragmentStateManager stateManager : mFragmentStore.getActiveFragmentStateManagers()) {
            stateManager.moveToExpectedState();
        }
        if (hostState == 0) {
            mDestroyed = true;
            mHost = null;
        }
    }
}
