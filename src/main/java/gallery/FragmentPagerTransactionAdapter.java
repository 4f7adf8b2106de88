/*
 * Supplies a ViewPager with a photo page at position 0 and a video page elsewhere. Pages are
 * added, reattached and detached through one fragment transaction, which collects ops during an
 * update pass and runs in finishUpdate. Before each page is made, categoryName, contentType and
 * path are copied into static fields of CreationPhotoFragment and CreationVideoFragment, so the
 * caller must set them first. Each page is tagged with the container id and position, which lets a
 * later instantiateItem find it instead of creating a duplicate. Pages are also tracked in
 * fragmentSparse by position.
 */
package gallery;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStateManager;
import androidx.fragment.app.FragmentStore;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import app.creation.CreationPhotoFragment;
import app.creation.CreationVideoFragment;

import java.util.Collections;

public final class FragmentPagerTransactionAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * Live pages by position: instantiateItem puts entries and destroyItem removes them.
     */
    public final SparseArray fragmentSparse;
    /**
     * Pending transaction for the current update pass. It is made lazily by instantiateItem or
     * destroyItem and cleared in finishUpdate.
     */
    public BackStackRecord currentTransaction;
    public final int pageCount;
    public Fragment currentFragment;
    /**
     * Guards finishUpdate against starting the transaction again while it is already executing it.
     */
    public boolean executing;
    public String categoryName;
    public String path;
    public String contentType;

    public FragmentPagerTransactionAdapter(FragmentManager fragmentManager, int pageCount) {
        this.currentTransaction = null;
        this.currentFragment = null;
        this.fragmentManager = fragmentManager;
        this.fragmentSparse = new SparseArray();
        this.pageCount = pageCount;
    }

    /** CreationActivity passes its tab count as the constructor's second argument. */
    @Override  // PagerAdapter
    public final int getCount() {
        return this.pageCount;
    }

    /**
     * Page 0 lists the photos and page 1 the videos of path; a page made before is attached again.
     * The status screen's pages show their files as images and videos, other screens by category.
     */
    @Override  // PagerAdapter
    public final Fragment instantiateItem(ViewGroup container, int position) {
        // These static fields are shared by every fragment of each class, and every call
        // overwrites them.
        boolean status = "Status_Type".equals(this.contentType);
        CreationPhotoFragment.mediaType = status ? "Images" : this.categoryName;
        CreationVideoFragment.mediaType = status ? "Videos" : this.categoryName;
        CreationPhotoFragment.sourceType = CreationVideoFragment.sourceType = this.contentType;
        CreationPhotoFragment.rootPath = CreationVideoFragment.rootPath = this.path;
        if (this.currentTransaction == null) {
            this.currentTransaction = new BackStackRecord(this.fragmentManager);
        }
        // The tag is built the same way each time. For example, container id 42 and position 1
        // give android:switcher:42:1, so a fragment the FragmentManager still holds is found
        // again.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            // Op 7 is the androidx attach op. A fragment found by its tag is attached again rather
            // than added a second time.
            this.currentTransaction.addOp(new FragmentTransaction.Op(7, fragment));
        } else {
            // Every position other than 0 gets a video page, and getCount decides how many
            // positions exist.
            fragment = position == 0 ? new CreationPhotoFragment() : new CreationVideoFragment();
            this.currentTransaction.add(container.getId(), fragment, tag);
        }
        this.fragmentSparse.put(position, fragment);
        return fragment;
    }

    @Override  // PagerAdapter
    public final void destroyItem(int position, Fragment fragment3) {
        this.fragmentSparse.remove(position);
        if (this.currentTransaction == null) {
            FragmentManager fragmentManager1 = this.fragmentManager;
            this.currentTransaction = new BackStackRecord(fragmentManager1);
        }
        BackStackRecord aVar = this.currentTransaction;
        FragmentManager fragmentManager2 = fragment3.mFragmentManager;
        // A fragment owned by another FragmentManager cannot be detached by this transaction, so
        // the call fails at once.
        if (fragmentManager2 != null && fragmentManager2 != aVar.mManager) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment3.toString() + " is already attached to a FragmentManager.");
        }
        // Op 6 detaches instead of removing, so the fragment stays in the manager under its tag
        // and instantiateItem can reattach it.
        aVar.addOp(new FragmentTransaction.Op(6, fragment3));
        // Cleared so currentFragment never points at a detached page.
        if (fragment3.equals(this.currentFragment)) {
            this.currentFragment = null;
        }
    }

    // Runs the pending transaction right away, then drops it.
    @Override  // PagerAdapter
    public final void finishUpdate() {
        BackStackRecord transaction = this.currentTransaction;
        if (transaction != null) {
            // The finally block resets the flag even if execution throws, so later passes can run.
            if (!this.executing) {
                try {
                    this.executing = true;
                    // A transaction marked for the back stack cannot be run directly this way.
                    if (transaction.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    FragmentManager manager = transaction.mManager;
                    // With no host, or with the manager destroyed, nothing runs, but the
                    // transaction is still dropped below.
                    if (manager.mHost != null && !manager.mDestroyed) {
                        manager.ensureExecReady(true);
                        // Runs the ops now instead of posting them, in the order a synchronous
                        // commit uses. First the records are generated, then they are executed,
                        // and finally the temporary lists are cleaned up.
                        transaction.generateOps(manager.mTmpRecords, manager.mTmpIsPop);
                        manager.mExecutingActions = true;
                        try {
                            manager.removeRedundantOperationsAndExecute(manager.mTmpRecords, manager.mTmpIsPop);
                        } finally {
                            manager.cleanupExec();
                        }
                        manager.updateOnBackPressedCallbackEnabled();
                        // Fragments whose start was deferred are moved to their expected state. If
                        // actions are still executing, the flag is set again so those fragments
                        // are handled later.
                        boolean deferred = manager.mHavePendingDeferredStart;
                        FragmentStore store = manager.mFragmentStore;
                        if (deferred) {
                            manager.mHavePendingDeferredStart = false;
                            for (FragmentStateManager stateManager : store.getActiveFragmentStateManagers()) {
                                Fragment fragment = stateManager.mFragment;
                                if (fragment.mDeferStart) {
                                    if (manager.mExecutingActions) {
                                        manager.mHavePendingDeferredStart = true;
                                        continue;
                                    }
                                    fragment.mDeferStart = false;
                                    stateManager.moveToExpectedState();
                                }
                            }
                        }
                        // Removes the null entries that execution can leave in the active map.
                        store.mActive.values().removeAll(Collections.singleton(null));
                    }
                } finally {
                    this.executing = false;
                }
            }
            // Cleared whether or not the transaction ran, so the next pass starts a fresh one.
            this.currentTransaction = null;
        }
    }

    @Override  // PagerAdapter
    public final void startUpdate(ViewGroup viewGroup) {
        // The pager container must have an id.
        if (viewGroup.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
