/*
 * Stand-in for AndroidX FragmentManager (outside code): runs fragment transactions on its host
 * activity and keeps the fragments in step with the host's lifecycle.
 */
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;

public final class j0_2 {
    /** The host activity; null once destroyed. */
    public Activity p;
    /** True while transactions are being run. */
    public boolean b;
    public final p0_2 c = new p0_2();
    /** True once the host is destroyed. */
    public boolean C;
    /** True while a deferred start waits to be run. */
    public boolean D;
    /** The records of the run being made, and whether each is a pop. */
    public final ArrayList<a_2> E = new ArrayList<>();
    public final ArrayList<Boolean> F = new ArrayList<>();
    /** The host's state: 0 none or destroyed, 1 created, 2 started, 3 resumed. */
    int state;

    public j0_2(Activity host) {
        this.p = host;
    }

    /** Checks that transactions can be run now. */
    public final void v(boolean allowStateLoss) {
        if (b) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        if (p == null) {
            throw new IllegalStateException(C ? "FragmentManager has been destroyed" : "FragmentManager has not been attached to a host.");
        }
    }

    /** Runs the ops of each record, then moves the fragments to their states. */
    public final void O(ArrayList<a_2> records, ArrayList<Boolean> isPop) {
        for (a_2 record : records) {
            for (q0_2 op : record.ops) {
                q_2 fragment = op.b;
                switch (op.a) {
                    case 1:
                        fragment.E = this;
                        fragment.added = true;
                        if (c.b.get(fragment.who) == null) {
                            c.b.put(fragment.who, new o0_2(this, fragment));
                        }
                        break;
                    case 6:
                        fragment.detached = true;
                        break;
                    case 7:
                        fragment.detached = false;
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown cmd: " + op.a);
                }
            }
        }
        for (o0_2 stateManager : c.d()) {
            stateManager.k();
        }
    }

    /** Ends a run. */
    public final void d() {
        b = false;
        F.clear();
        E.clear();
    }

    /** Updates the back-press handling; there is no back stack here, so nothing changes. */
    public final void Y() {
    }

    /** The added fragment with the given tag, or null. */
    public final q_2 findFragmentByTag(String tag) {
        for (o0_2 stateManager : c.d()) {
            if (tag != null && tag.equals(stateManager.c.tag)) {
                return stateManager.c;
            }
        }
        return null;
    }

    /** Called by the host activity as it moves through its lifecycle (states as for state). */
    public final void dispatchState(int hostState) {
        state = hostState;
        for (o0_2 stateManager : c.d()) {
            stateManager.k();
        }
        if (hostState == 0) {
            C = true;
            p = null;
        }
    }
}
