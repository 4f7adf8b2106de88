package gallery;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.j0_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.q_2;

import app.creation.CreationPhotoFragment;
import app.creation.CreationVideoFragment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Pager adapter that batches fragment operations into one transaction. The transaction is opened
 * lazily and run in b().
 */
public final class FragmentPagerTransactionAdapter extends t1.a_2 {
    public final j0_2 fragmentManager;
    public final SparseArray fragmentSparse;
    public androidx.fragment.app.a_2 currentTransaction;
    public final int viewId;
    public q_2 currentFragment;
    public boolean executing;
    public String categoryName;
    public String path;
    public String contentType;

    public FragmentPagerTransactionAdapter(j0_2 fragmentManager, int viewId) {
        this.currentTransaction = null;
        this.currentFragment = null;
        this.fragmentManager = fragmentManager;
        this.fragmentSparse = new SparseArray();
        this.viewId = viewId;
    }

    /** CreationActivity passes its tab count as the constructor's second argument. */
    @Override  // t1.a_2
    public final int getCount() {
        return this.viewId;
    }

    /**
     * Page 0 lists the photos and page 1 the videos of path; a page made before is attached again.
     * The status screen's pages show their files as images and videos, other screens by category.
     */
    @Override  // t1.a_2
    public final q_2 instantiateItem(ViewGroup container, int position) {
        boolean status = "Status_Type".equals(this.contentType);
        CreationPhotoFragment.mediaType = status ? "Images" : this.categoryName;
        CreationVideoFragment.mediaType = status ? "Videos" : this.categoryName;
        CreationPhotoFragment.sourceType = CreationVideoFragment.sourceType = this.contentType;
        CreationPhotoFragment.rootPath = CreationVideoFragment.rootPath = this.path;
        if (this.currentTransaction == null) {
            this.currentTransaction = new androidx.fragment.app.a_2(this.fragmentManager);
        }
        String tag = "android:switcher:" + container.getId() + ":" + position;
        q_2 fragment = this.fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            this.currentTransaction.b(new q0_2(7, fragment));
        } else {
            fragment = position == 0 ? new CreationPhotoFragment() : new CreationVideoFragment();
            this.currentTransaction.add(container.getId(), fragment, tag);
        }
        this.fragmentSparse.put(position, fragment);
        return fragment;
    }

    @Override  // t1.a_2
    public final void a(int position, q_2 fragment3) {
        // Forgets the cached fragment for this position before queueing its removal.
        this.fragmentSparse.remove(position);
        if (this.currentTransaction == null) {
            j0_2 fragmentManager1 = this.fragmentManager;
            this.currentTransaction = new androidx.fragment.app.a_2(fragmentManager1);
        }
        androidx.fragment.app.a_2 aVar = this.currentTransaction;
        j0_2 fragmentManager2 = fragment3.E;
        // A fragment owned by another FragmentManager cannot join this transaction.
        if (fragmentManager2 != null && fragmentManager2 != aVar.p) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment3.toString() + " is already attached to a FragmentManager.");
        }
        // Queued with op code 6; nothing runs until b().
        aVar.b(new q0_2(6, fragment3));
        // Clears the current pointer so it never names a fragment being taken down.
        if (fragment3.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    // Runs the pending transaction right away, then drops it.
    @Override  // t1.a_2
    public final void b() {
        androidx.fragment.app.a_2 transaction = this.currentTransaction;
        if (transaction != null) {
            // executing guards against re-entry during the run. A nested call still drops the
            // pending transaction.
            if (!this.executing) {
                try {
                    this.executing = true;
                    // A transaction already headed for the back stack cannot be run directly.
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    j0_2 manager = transaction.p;
                    // Runs only when manager.p is set and C is clear; otherwise the transaction is
                    // dropped without running.
                    if (manager.p != null && !manager.C) {
                        manager.v(true);
                        transaction.a(manager.E, manager.F);
                        manager.b = true;
                        try {
                            manager.O(manager.E, manager.F);
                        } finally {
                            manager.d();
                        }
                        manager.Y();
                        boolean deferred = manager.D;
                        p0_2 store = manager.c;
                        // Fragments flagged S are started here. While manager.b is still set they
                        // stay deferred, and D is raised again.
                        if (deferred) {
                            manager.D = false;
                            for (o0_2 stateManager : (ArrayList<o0_2>) store.d()) {
                                q_2 fragment = stateManager.c;
                                if (fragment.S) {
                                    if (manager.b) {
                                        manager.D = true;
                                        continue;
                                    }
                                    fragment.S = false;
                                    stateManager.k();
                                }
                            }
                        }
                        // Drops null entries left in the store map.
                        store.b.values().removeAll(Collections.singleton(null));
                    }
                } finally {
                    this.executing = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override  // t1.a_2
    public final void d(ViewGroup viewGroup) {
        // The pager container must have an id.
        if (viewGroup.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
