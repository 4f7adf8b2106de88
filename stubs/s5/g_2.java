/*
 * Stand-in for Material TabLayout.TabLayoutOnPageChangeListener (outside code): selects the tab
 * of the page a ViewPager turned to.
 */
package s5;

import com.google.android.material.tabs.TabLayout;

public final class g_2 implements t1.f_2 {
    public final TabLayout tabLayout;

    public g_2(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void a(int state) {
    }

    @Override
    public void b(int position) {
        f_2 tab = tabLayout.f(position);
        if (tab != null) {
            tab.a();
        }
    }

    @Override
    public void c(float positionOffset, int position) {
    }
}
