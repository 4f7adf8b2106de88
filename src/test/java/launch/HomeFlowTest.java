/*
 * Checks the home screen's tiles and its back behaviour. Back depends on the network state, which
 * Screens.setOnline sets before the screen is built.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.drarebex.cam.function1.activity.CreationActivity;
import com.drarebex.cam.function1.activity.MyViews1;
import com.drarebex.cam.function1.activity.SlashActivity;
import com.drarebex.cam.function1.activity.ZoomActivity;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.Activity_Exit;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A5: the home screen's tiles, and back online and offline. */
@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {

    private static SlashActivity home(boolean online) {
        Screens.setOnline(online);
        return Robolectric.buildActivity(SlashActivity.class).setup().get();
    }

    @Test
    public void tilesOpenCameraGalleryAndRatingAndBackOnlineOpensExit() {
        SlashActivity home = home(true);
        home.relStart.performClick();
        assertEquals(ZoomActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.relPhotoCreation1.performClick();
        Intent gallery = shadowOf(home).getNextStartedActivity();
        assertEquals(CreationActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals("Status_Type", gallery.getStringExtra("type"));
        assertEquals("Recent Story", gallery.getStringExtra("Name"));
        // The photo tile opens the gallery as "Status_Type" / "Recent Story" on picturesFolderRoot
        // plus the sdcardviews string.
        assertEquals(MyViews1.picturesFolderRoot + home.getString(R.string.sdcardviews), gallery.getStringExtra("path"));
        home.relVideoCreation.performClick();
        assertEquals("Status_Type", shadowOf(home).getNextStartedActivity().getStringExtra("type"));

        home.relRateUs.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The exit screen itself (its list from the ads server) is ExitScreenTest's.
        home.onBackPressed();
        assertEquals(Activity_Exit.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOfflineAsksAndYesFinishes() {
        SlashActivity home = home(false);
        // Offline, back starts nothing and shows a dialog; pressing yes and idling the looper
        // finishes the screen.
        home.onBackPressed();
        assertNull(shadowOf(home).getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
