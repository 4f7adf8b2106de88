/*
 * Checks the gallery's listing rules by name and kind, the flat grid and list shown for
 * "Send_Recive" opens, and the timed wait before the share screen when an ad is due. Each test
 * resets the statics with Gallery.fresh and writes files with set modification times, so the
 * expected orders follow from those times.
 */
package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drarebex.cam.function1.activity.CreationActivity;
import com.drarebex.cam.function1.activity.MyViews1;
import com.drarebex.cam.function1.activity.ShareActivity;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The gallery's rules: which files each page lists, the flat Send_Recive screens, the ad wait. */
@RunWith(RobolectricTestRunner.class)
public class GalleryRulesTest {

    @Test
    public void photoPageTakesImagesVideoPageVideosAndHiddenFilesAreSkipped() throws Exception {
        Gallery.fresh(false);
        File dir = Gallery.folder("status");
        // a.png holds real JPEG bytes but is not listed, while b.JPG is, so the photo filter goes
        // by extension, ignores case, and does not look at content.
        Gallery.jpeg(dir, "a.png", 1_000_000L);
        String upper = Gallery.jpeg(dir, "b.JPG", 2_000_000L);
        String mp4 = Gallery.file(dir, "c.mp4", 3_000_000L);
        String threeGp = Gallery.file(dir, "d.3gp", 4_000_000L);
        // Dot-prefixed names are skipped on both pages, and notes.txt appears on neither.
        Gallery.jpeg(dir, ".hidden.jpg", 5_000_000L);
        Gallery.file(dir, ".hidden.mp4", 5_000_000L);
        Gallery.file(dir, "notes.txt", 5_000_000L);
        CreationActivity gallery = Gallery.open("Status_Type", "Recent Story", dir);
        // Only .jpg counts as a photo: ShareClickListener shares other files as videos.
        assertEquals(Arrays.asList(upper), Gallery.items(gallery.findViewById(R.id.gvPhotoItem1)));
        // The video grid is looked up only after the click has turned to its page.
        gallery.videoImage.performClick();
        // d.3gp (4,000,000) comes before c.mp4 (3,000,000): both extensions count as video, newest
        // first.
        assertEquals(Arrays.asList(threeGp, mp4), Gallery.items(gallery.findViewById(R.id.gvVideoItem1)));
    }

    @Test
    public void missingFolderShowsToast() {
        Gallery.fresh(false);
        // The folder is never created here, so opening the gallery on it shows the toast.
        Gallery.open("Status_Type", "Recent Story", new File(MyViews1.picturesFolderRoot + "none"));
        assertEquals("Please make a video or an image first!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendReciveImageCategoryShowsFlatGrid() throws Exception {
        Gallery.fresh(false);
        File dir = Gallery.folder("Wallpaper");
        String first = Gallery.jpeg(dir, "w1.jpg", 1_000_000L);
        String second = Gallery.jpeg(dir, "w2.jpg", 2_000_000L);
        Gallery.jpeg(dir, ".w3.jpg", 3_000_000L);
        // For "Send_Recive" with an image category, the tabs and pager are hidden and the single
        // grid lists w2 (2,000,000) before w1, skipping .w3.jpg.
        CreationActivity gallery = Gallery.open("Send_Recive", "Wallpaper", dir);
        assertEquals(View.GONE, gallery.tabLayout.getVisibility());
        assertEquals(View.GONE, gallery.viewPager.getVisibility());
        assertEquals(View.VISIBLE, gallery.gridView.getVisibility());
        assertEquals(Arrays.asList(second, first), Gallery.items(gallery.gridView));

        // Gallery.cell builds the cell through the adapter rather than the laid-out grid. In this
        // mode a tap sends an ACTION_VIEW intent with read permission instead of opening the share
        // screen.
        Gallery.cell(gallery.gridView, 0).performClick();
        Intent view = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void sendReciveVoicesShowListWhoseRowsToggleSelection() throws Exception {
        Gallery.fresh(false);
        File dir = Gallery.folder("Voices");
        // The voice files sit in two subfolders and are both listed, while skip.bin is not. They
        // are compared as a set because the test does not pin their order.
        File sub = new File(dir, "202401");
        File other = new File(dir, "202402");
        sub.mkdirs();
        other.mkdirs();
        String voice = Gallery.file(sub, "v1.opus", 1_000_000L);
        String song = Gallery.file(other, "s1.mp3", 2_000_000L);
        Gallery.file(sub, "skip.bin", 3_000_000L);
        CreationActivity gallery = Gallery.open("Send_Recive", "Voices", dir);
        assertEquals(View.GONE, gallery.gridView.getVisibility());
        assertEquals(View.VISIBLE, gallery.recyclerView.getVisibility());
        MediaListAdapter adapter = (MediaListAdapter) gallery.recyclerView.getAdapter();
        assertEquals(new HashSet<>(Arrays.asList(voice, song)), new HashSet<>(adapter.items));

        // The recycler's first child is a LinearLayout whose children are the rows.
        LinearLayout rows = (LinearLayout) gallery.recyclerView.getChildAt(0);
        View firstRow = rows.getChildAt(0).findViewById(R.id.creationItem7);
        View secondRow = rows.getChildAt(1).findViewById(R.id.creationItem7);
        // Outside selection mode a row click opens a viewer with read permission granted.
        firstRow.performClick();
        assertTrue((shadowOf(gallery).getNextStartedActivity().getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // A long click turns on the adapter's boolean selection mode, selects that row and shows
        // its creationItem11 mark.
        firstRow.performLongClick();
        assertTrue(adapter.selectionMode);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.creationItem11).getVisibility());
        secondRow.performClick();
        // The long-pressed first row plus the clicked second row now equal all the items, in
        // adapter order.
        assertEquals(adapter.items, CreationActivity.cachedPaths);
        assertNotNull(((ImageView) rows.getChildAt(1).findViewById(R.id.creationItem11)).getDrawable());
        secondRow.performClick();
        assertEquals(Arrays.asList(adapter.items.get(0)), CreationActivity.cachedPaths);
        // No click made in selection mode started an activity.
        assertNull(shadowOf(gallery).getNextStartedActivity());
    }

    @Test
    public void seventhOpenOnlineWaitsForTheAdThenOpensShare() throws Exception {
        Gallery.fresh(true);
        MyViews1.adsEnabled = false;
        // The count starts at 6, so the tap below is the seventh open. With the network on and ads
        // off, that open waits instead of going straight to the share screen.
        MyViews1.launchCount = 6;
        File dir = Gallery.folder("status");
        String photo = Gallery.jpeg(dir, "p.jpg", 1_000_000L);
        CreationActivity gallery = Gallery.open("Status_Type", "Recent Story", dir);
        GridView photos = gallery.findViewById(R.id.gvPhotoItem1);
        Gallery.cell(photos, 0).performClick();
        // The tap turns ads on and shows a ProgressDialog, and the share screen is not started
        // yet.
        assertTrue(MyViews1.adsEnabled);
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertNull(shadowOf(gallery).getNextStartedActivity());

        // Two seconds on the paused main looper runs the delayed step, which dismisses the dialog,
        // turns ads off again and starts the share screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(wait.isShowing());
        assertFalse(MyViews1.adsEnabled);
        Intent share = shadowOf(gallery).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(photo, share.getStringExtra("path"));
    }
}
