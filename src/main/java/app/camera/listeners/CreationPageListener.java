package app.camera.listeners;

import app.creation.CreationPhotoFragment;
import app.creation.CreationVideoFragment;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.CreationActivity;
import gallery.CreationAdapter;
import gallery.MediaListAdapter;

public final class CreationPageListener implements t1.f_2 {
    public final CreationActivity activity;

    public CreationPageListener(CreationActivity creationActivity) {
        this.activity = creationActivity;
    }

    @Override // t1.f_2
    public final void a(int i) {
    }

    @Override // t1.f_2
    public final void b(int i) {
        CreationActivity creationActivity = this.activity;
        // Both icons are reset to the unselected drawable first, so only the chosen tab's icon
        // ends up highlighted.
        creationActivity.photoImage.setImageResource(R.drawable.creation_photo_icon1);
        creationActivity.videoImage.setImageResource(R.drawable.creation_video_icon1);
        // Page 0 refreshes the photo tab, and any other index refreshes the video tab.
        if (i == 0) {
            creationActivity.tabLayout.f(0).a();
            creationActivity.photoImage.setImageResource(R.drawable.creation_photo_icon2);
            // Cleared on every page change, before the files are reloaded.
            CreationActivity.cachedPaths.clear();
            CreationPhotoFragment.loadFiles();
            // In grid mode, selection is reset through the static CreationAdapter.selectionMode,
            // which both grids read. In list mode it is reset through that adapter's own flag.
            if (CreationPhotoFragment.showGrid) {
                CreationAdapter.selectionMode = 0;
                CreationPhotoFragment.gridAdapter.notifyDataSetChanged();
                return;
            }
            MediaListAdapter mediaListAdapter = CreationPhotoFragment.listAdapter;
            mediaListAdapter.selectionMode = false;
            mediaListAdapter.c();
            return;
        }
        creationActivity.tabLayout.f(1).a();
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
        videoListAdapter.c();
    }

    @Override // t1.f_2
    public final void c(float f, int i) {
    }
}
