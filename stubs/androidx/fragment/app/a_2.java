/*
 * Stand-in for AndroidX BackStackRecord (outside code): a fragment transaction whose queued ops
 * the FragmentManager runs.
 */
package androidx.fragment.app;

import java.util.ArrayList;

public final class a_2 {
    /** The manager that runs this transaction. */
    public final j0_2 p;
    /** Set when the transaction is headed for the back stack; nothing here sets it. */
    public boolean g;
    final ArrayList<q0_2> ops = new ArrayList<>();

    public a_2(j0_2 manager) {
        this.p = manager;
    }

    /** Queues an op. */
    public final void b(q0_2 op) {
        ops.add(op);
    }

    /** Queues adding a fragment whose view goes into the view with the given id. */
    public final a_2 add(int containerViewId, q_2 fragment, String tag) {
        if (fragment.E != null && fragment.E != p) {
            throw new IllegalStateException("Fragment " + fragment + " is already attached to another FragmentManager.");
        }
        fragment.containerId = containerViewId;
        fragment.tag = tag;
        b(new q0_2(1, fragment));
        return this;
    }

    /** Hands this transaction to a run: adds it to the records, as not popped. */
    public final boolean a(ArrayList<a_2> records, ArrayList<Boolean> isPop) {
        records.add(this);
        isPop.add(Boolean.FALSE);
        return true;
    }
}
