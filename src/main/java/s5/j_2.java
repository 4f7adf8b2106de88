package s5;

import com.drarebex.cam.function1.activity.CreationActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the gallery screen (kind 1): a selected tab turns the pager to its page.
 */
public final class j_2 implements TabLayout.OnTabSelectedListener {
    public final CreationActivity activity;

    public j_2(CreationActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void a(f_2 tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }
}
