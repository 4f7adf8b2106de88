/*
 * Stand-in for AndroidX Fragment (outside code): a part of a screen with its own view, moved
 * through its lifecycle by the FragmentManager that runs the transactions adding it.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.UUID;

public class Fragment {
    /** The FragmentManager this fragment was added to; null before. */
    public FragmentManager mFragmentManager;
    /** Deferred start: the fragment stops at its view state until the start is run. */
    public boolean mDeferStart;
    /** Set by onCreate() and onResume(); the manager checks it so an override that skips super is caught. */
    public boolean mCalled;

    /** 0 none, 1 created, 2 view in its container, 3 resumed. */
    int state;
    boolean added;
    boolean detached;
    int containerId;
    String tag;
    View view;
    final String who = UUID.randomUUID().toString();

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    /** The view to put in the container, or null for none. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onResume() {
        mCalled = true;
    }

    /** The host activity; null while the fragment is not added. */
    public final Activity getActivity() {
        return mFragmentManager == null ? null : mFragmentManager.mHost;
    }

    /** The host as a context; throws while the fragment is not added. */
    public final Context requireContext() {
        Activity host = getActivity();
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }
}
