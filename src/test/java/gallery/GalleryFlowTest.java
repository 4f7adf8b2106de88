/*
 * Walks from the home screen's photo tile into the gallery with two JPEGs and two mp4 files, then
 * checks newest-first order on each page, page swipes with their tabs, long-press selection, and
 * opening the share screen. Selection lives in statics, CreationAdapter.selectionMode and
 * CreationActivity.cachedPaths, so Gallery.fresh resets them before anything runs. Each grid is
 * looked up again after a page change, since an older reference is not relied on.
 */
package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import com.drarebex.cam.function1.activity.CreationActivity;
import com.drarebex.cam.function1.activity.ShareActivity;
import com.drarebex.cam.function1.activity.SlashActivity;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A7: Home's photo tile opens the gallery; its pages list, select and open the share screen. */
@RunWith(RobolectricTestRunner.class)
public class GalleryFlowTest {

    @Test
    public void photoTileListsNewestFirstSelectsAndOpensShare() throws Exception {
        Gallery.fresh(false);
        File dir = Gallery.folder("ultraZoomCam9");
        // The times interleave the kinds: older 1,000,000, clip 3,000,000, newer 5,000,000, later
        // 9,000,000. Newest first per page gives photos [newer, older] and videos [later, clip].
        String older = Gallery.jpeg(dir, "older.jpg", 1_000_000L);
        String newer = Gallery.jpeg(dir, "newer.jpg", 5_000_000L);
        String clip = Gallery.file(dir, "clip.mp4", 3_000_000L);
        String later = Gallery.file(dir, "later.mp4", 9_000_000L);

        SlashActivity home = Robolectric.buildActivity(SlashActivity.class).setup().get();
        // A zero hold makes a plain tap sent through the decor view, so the tile's real touch
        // handling runs.
        Gallery.touch(home, home.relPhotoCreation1, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The same intent builds the gallery again at the end of the test.
        CreationActivity gallery = Robolectric.buildActivity(CreationActivity.class, intent).setup().get();

        GridView photos = gallery.findViewById(R.id.gvPhotoItem1);
        assertEquals(Arrays.asList(newer, older), Gallery.items(photos));
        // A negative dx moves the finger left by 200 pixels in four steps, which turns the pager
        // to page 1.
        Gallery.swipe(gallery, gallery.viewPager, -200, 0);
        assertEquals(1, gallery.viewPager.getCurrentItem());
        assertTrue(gallery.tabLayout.getTabAt(1).view.isSelected());
        GridView videos = gallery.findViewById(R.id.gvVideoItem1);
        assertEquals(Arrays.asList(later, clip), Gallery.items(videos));
        Gallery.swipe(gallery, gallery.viewPager, 200, 0);
        assertEquals(0, gallery.viewPager.getCurrentItem());
        assertTrue(gallery.tabLayout.getTabAt(0).view.isSelected());

        photos = gallery.findViewById(R.id.gvPhotoItem1);
        // A 1000 ms hold is a long press: it switches to selection mode 1 and selects the pressed
        // cell, newer.
        Gallery.touch(gallery, Gallery.shownCell(photos, 0), 1000);
        assertEquals(1, CreationAdapter.selectionMode);
        // In selection mode a tap adds the cell's path after the one chosen by the long press,
        // giving [newer, older].
        Gallery.touch(gallery, Gallery.shownCell(photos, 1), 0);
        assertEquals(Arrays.asList(newer, older), CreationActivity.cachedPaths);
        // The selected cell's creationItem3 image gets a drawable; deselecting clears it to null
        // again.
        assertNotNull(((ImageView) photos.getChildAt(1).findViewById(R.id.creationItem3)).getDrawable());
        Gallery.touch(gallery, Gallery.shownCell(photos, 1), 0);
        assertEquals(Arrays.asList(newer), CreationActivity.cachedPaths);
        assertNull(((ImageView) photos.getChildAt(1).findViewById(R.id.creationItem3)).getDrawable());

        // Turning the pages ends the selection; a tap then opens the share screen.
        Gallery.touch(gallery, gallery.videoImage, 0);
        // Tapping videoImage turns the page, which ends the selection; the video grid is looked up
        // after that.
        videos = gallery.findViewById(R.id.gvVideoItem1);
        assertEquals(0, CreationAdapter.selectionMode);
        assertTrue(CreationActivity.cachedPaths.isEmpty());
        // With no selection, a tap on the first video, later, opens the share screen with its path
        // and type "Videos", and the gallery finishes.
        Gallery.touch(gallery, Gallery.shownCell(videos, 0), 0);
        Intent share = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(later, share.getStringExtra("path"));
        assertEquals("Videos", share.getStringExtra("type"));
        assertTrue(gallery.isFinishing());

        // A new gallery starts with an empty selection, so its first tap shares the newest photo
        // as "Images".
        gallery = Robolectric.buildActivity(CreationActivity.class, intent).setup().get();
        Gallery.touch(gallery, Gallery.shownCell((GridView) gallery.findViewById(R.id.gvPhotoItem1), 0), 0);
        share = shadowOf(gallery).getNextStartedActivity();
        assertEquals(newer, share.getStringExtra("path"));
        assertEquals("Images", share.getStringExtra("type"));
    }
}
