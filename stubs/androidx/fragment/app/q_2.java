/*
 * Stand-in for AndroidX Fragment (outside code): a part of a screen with its own view, moved
 * through its lifecycle by the FragmentManager j0_2 that runs the transactions adding it.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

public class q_2 {
    /** The FragmentManager this fragment was added to; null before. */
    public j0_2 E;
    /** Deferred start: the fragment stops at its view state until the start is run. */
    public boolean S;
    /** Set by t() and z(); the manager checks it so an override that skips super is caught. */
    public boolean P;

    /** 0 none, 1 created, 2 view in its container, 3 resumed. */
    int state;
    boolean added;
    boolean detached;
    int containerId;
    String tag;
    View view;
    final String who = UUID.randomUUID().toString();

    /** onCreate. */
    public void t(Bundle savedInstanceState) {
        P = true;
    }

    /** onCreateView: the view to put in the container, or null for none. */
    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onResume. */
    public void z() {
        P = true;
    }

    /** The host activity; null while the fragment is not added. */
    public final Activity f() {
        return E == null ? null : E.p;
    }

    /** The host as a context; throws while the fragment is not added. */
    public final Context i() {
        Activity host = f();
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }
}
