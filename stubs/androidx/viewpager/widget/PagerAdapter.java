/*
 * Stand-in for AndroidX PagerAdapter (outside code): makes the fragments a ViewPager shows as
 * pages, inside one update per page turn (d, then instantiateItem and a, then b).
 */
package androidx.viewpager.widget;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class PagerAdapter {
    /** The number of pages. */
    public abstract int getCount();

    /** Makes or brings back the page at position, into container. */
    public abstract Fragment instantiateItem(ViewGroup container, int position);

    /** Takes down the page at position. */
    public abstract void destroyItem(int position, Fragment fragment);

    /** Ends an update. */
    public void finishUpdate() {
    }

    /** Starts an update. */
    public void startUpdate(ViewGroup container) {
    }
}
