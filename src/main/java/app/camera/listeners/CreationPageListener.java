/*
 * Keeps the creation screen in step with the pager. On each page change it resets both tab icons,
 * selects and highlights the matching tab, reloads that page's files and leaves selection mode in
 * whichever adapter that fragment shows. Page 0 is the photo page, and every other index is
 * handled as the video page. It reads and writes static fields of the fragments, the adapters and
 * CreationActivity, so these must be set up before a page is selected.
 */
package app.camera.listeners;

import androidx.viewpager.widget.ViewPager;

import app.creation.CreationPhotoFragment;
import app.creation.CreationVideoFragment;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.CreationActivity;
import gallery.CreationAdapter;
import gallery.MediaListAdapter;

public final class CreationPageListener implements ViewPager.OnPageChangeListener {
    public final CreationActivity activity;

    public CreationPageListener(CreationActivity creationActivity) {
        this.activity = creationActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        CreationActivity creationActivity = this.activity;
        // Both icons go to their unselected drawable first, so only the chosen tab ends up
        // highlighted.
        creationActivity.photoImage.setImageResource(R.drawable.creation_photo_icon1);
        creationActivity.videoImage.setImageResource(R.drawable.creation_video_icon1);
        if (i == 0) {
            creationActivity.tabLayout.getTabAt(0).select();
            creationActivity.photoImage.setImageResource(R.drawable.creation_photo_icon2);
            // The shared path cache is emptied before the reload, so no earlier entries remain
            // when files are loaded again.
            CreationActivity.cachedPaths.clear();
            CreationPhotoFragment.loadFiles();
            if (CreationPhotoFragment.showGrid) {
                CreationAdapter.selectionMode = 0;
                CreationPhotoFragment.gridAdapter.notifyDataSetChanged();
                return;
            }
            MediaListAdapter mediaListAdapter = CreationPhotoFragment.listAdapter;
            mediaListAdapter.selectionMode = false;
            mediaListAdapter.notifyDataSetChanged();
            return;
        }
        creationActivity.tabLayout.getTabAt(1).select();
        creationActivity.videoImage.setImageResource(R.drawable.creation_video_icon2);
        CreationActivity.cachedPaths.clear();
        CreationVideoFragment.loadFiles();
        if (CreationVideoFragment.showGrid) {
            CreationAdapter.selectionMode = 0;
            CreationVideoFragment.gridAdapter.notifyDataSetChanged();
            return;
        }
        MediaListAdapter videoListAdapter = CreationVideoFragment.listAdapter;
        videoListAdapter.selectionMode = false;
        videoListAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onPageScrolled(float f, int i) {
    }
}
