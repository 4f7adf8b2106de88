/*
 * Stand-in for AndroidX BackStackRecord (outside code): a fragment transaction whose queued ops
 * the FragmentManager runs.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public final class BackStackRecord extends FragmentTransaction {
    /** The manager that runs this transaction. */
    public final FragmentManager mManager;
    /** Set when the transaction is headed for the back stack; nothing here sets it. */
    public boolean mAddToBackStack;
    final ArrayList<Op> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.mManager = manager;
    }

    /** Queues an op. */
    public final void addOp(Op op) {
        ops.add(op);
    }

    /** Queues adding a fragment whose view goes into the view with the given id. */
    public final BackStackRecord add(int containerViewId, Fragment fragment, String tag) {
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != mManager) {
            throw new IllegalStateException("Fragment " + fragment + " is already attached to another FragmentManager.");
        }
        fragment.containerId = containerViewId;
        fragment.tag = tag;
        addOp(new Op(1, fragment));
        return this;
    }

    /** Hands this transaction to a run: adds it to the records, as not popped. */
    public final boolean generateOps(ArrayList<BackStackRecord> records, ArrayList<Boolean> isPop) {
        records.add(this);
        isPop.add(Boolean.FALSE);
        return true;
    }
}
