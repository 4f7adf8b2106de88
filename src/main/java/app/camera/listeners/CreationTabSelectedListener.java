package app.camera.listeners;

import com.drarebex.cam.function1.activity.CreationActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the gallery screen (kind 1): a selected tab turns the pager to its page.
 */
public final class CreationTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CreationActivity activity;

    public CreationTabSelectedListener(CreationActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }
}
