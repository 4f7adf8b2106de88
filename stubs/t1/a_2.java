/*
 * Stand-in for AndroidX PagerAdapter (outside code): makes the fragments a ViewPager shows as
 * pages, inside one update per page turn (d, then instantiateItem and a, then b).
 */
package t1;

import android.view.ViewGroup;

import androidx.fragment.app.q_2;

public abstract class a_2 {
    /** The number of pages. */
    public abstract int getCount();

    /** Makes or brings back the page at position, into container. */
    public abstract q_2 instantiateItem(ViewGroup container, int position);

    /** Takes down the page at position. */
    public abstract void a(int position, q_2 fragment);

    /** Ends an update. */
    public void b() {
    }

    /** Starts an update. */
    public void d(ViewGroup container) {
    }
}
