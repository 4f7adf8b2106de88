package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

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
        String older = Gallery.jpeg(dir, "older.jpg", 1_000_000L);
        String newer = Gallery.jpeg(dir, "newer.jpg", 5_000_000L);
        String clip = Gallery.file(dir, "clip.mp4", 3_000_000L);
        String later = Gallery.file(dir, "later.mp4", 9_000_000L);

        SlashActivity home = Robolectric.buildActivity(SlashActivity.class).setup().get();
        home.relPhotoCreation1.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        CreationActivity gallery = Robolectric.buildActivity(CreationActivity.class, intent).setup().get();

        GridView photos = gallery.findViewById(R.id.gvPhotoItem1);
        assertEquals(Arrays.asList(newer, older), Gallery.items(photos));
        gallery.videoImage.performClick();
        assertEquals(1, gallery.viewPager.getCurrentItem());
        GridView videos = gallery.findViewById(R.id.gvVideoItem1);
        assertEquals(Arrays.asList(later, clip), Gallery.items(videos));
        gallery.tabLayout.f(0).a();
        assertEquals(0, gallery.viewPager.getCurrentItem());

        photos = gallery.findViewById(R.id.gvPhotoItem1);
        Gallery.cell(photos, 0).performLongClick();
        assertEquals(1, CreationAdapter.selectionMode);
        Gallery.cell(photos, 1).performClick();
        assertEquals(Arrays.asList(newer, older), CreationActivity.cachedPaths);
        Gallery.cell(photos, 1).performClick();
        assertEquals(Arrays.asList(newer), CreationActivity.cachedPaths);

        // Turning the pages ends the selection; a tap then opens the share screen.
        gallery.videoImage.performClick();
        gallery.photoImage.performClick();
        assertEquals(0, CreationAdapter.selectionMode);
        assertTrue(CreationActivity.cachedPaths.isEmpty());
        photos = gallery.findViewById(R.id.gvPhotoItem1);
        Gallery.cell(photos, 0).performClick();
        Intent share = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(newer, share.getStringExtra("path"));
        assertEquals("Images", share.getStringExtra("type"));
        assertTrue(gallery.isFinishing());
    }
}
