/*
 * Moves the creation screen's ViewPager when a tab is tapped: index 0 shows page 0, and any other
 * index shows page 1.
 */
package app.camera.listeners;

import android.view.View;

import com.drarebex.cam.function1.activity.CreationActivity;

public final class TabClickListener implements View.OnClickListener {
    public final int tabIndex;
    public final CreationActivity activity;

    public TabClickListener(CreationActivity creationActivity, int i) {
        this.tabIndex = i;
        this.activity = creationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (tabIndex) {
            case 0:
                activity.viewPager.setCurrentItem(0);
                break;
            default:
                activity.viewPager.setCurrentItem(1);
                break;
        }
    }
}
