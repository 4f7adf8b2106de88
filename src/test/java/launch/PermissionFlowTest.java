/*
 * Drives PermissionActivity under Robolectric from nothing granted to the info screen. Each test
 * opens the screen with a chosen network state and clicks its camera, storage and audio buttons.
 * It settles each request through answer(), which grants the chosen permissions and hands the
 * request back with its results. Asserts read the icons' resource ids, the latest toast and
 * dialog, and the next started activity, with requests expected under codes 101, 102 and 103 for
 * camera, storage and audio.
 */
package launch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ImageView;

import com.drarebex.cam.function1.activity.InfoActivity;
import com.drarebex.cam.function1.activity.PermissionActivity;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A2: the permission screen, its requests, their answers and the way on to the info screen. */
@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PermissionActivity screen;

    /**
     * Sets the network state before setup(), which runs the activity through create, start and
     * resume, so anything the screen reads while opening sees it.
     */
    private void open(boolean online) {
        Screens.setOnline(online);
        screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
    }

    /**
     * Compares icons by the resource id their drawable was built from, so asserts can name
     * R.drawable entries.
     */
    private static int shownIcon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Grants these, then answers the last request the way the system does. */
    private void answer(int requestCode, String... granted) {
        // Grants first, because the results below are read back with checkSelfPermission and
        // anything not granted comes out denied. For example, answer(102, READ_MEDIA_IMAGES) gives
        // granted for images and denied for video, and answer(101) with no names denies every
        // permission asked.
        shadowOf(app).grantPermissions(granted);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        int[] results = Arrays.stream(request.requestedPermissions).mapToInt(screen::checkSelfPermission).toArray();
        // Taking the request's started intent also removes it from the started queue, so later
        // getNextStartedActivity checks see only screens opened afterwards; receiveResult returns
        // it with the names and results extras that Activity unpacks into
        // onRequestPermissionsResult.
        Intent asked = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    @Test
    public void eachGroupIsAskedAndAllGrantedGoesOnToInfo() {
        open(true);
        assertEquals(R.drawable.permission_btn_off, shownIcon(screen.cameraButton));
        screen.startButton.performClick();
        // With nothing granted, the start button only shows this toast and opens nothing.
        assertEquals("Before pressing the go button, kindly provide permission.!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.cameraButton.performClick();
        answer(101, Manifest.permission.CAMERA);
        assertEquals(R.drawable.permission_btn_on, shownIcon(screen.cameraButton));
        screen.storageButton.performClick();
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        answer(102, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        screen.audioButton.performClick();
        answer(103, Manifest.permission.RECORD_AUDIO);
        assertEquals(R.drawable.permission_btn_on, shownIcon(screen.audioButton));
        // Only after all three groups are granted does the start button take the pink background,
        // and no refusal dialog has appeared.
        assertEquals(R.drawable.baseline_pink, shadowOf(screen.startButton.getBackground()).getCreatedFromResId());
        assertNull(ShadowDialog.getLatestDialog());

        screen.startButton.performClick();
        assertTrue(screen.isFinishing());
        Screens.follow(screen, InfoActivity.class);
    }

    @Test
    public void refusalShowsTheDialogWhoseNoOpensSettings() {
        open(false);
        screen.cameraButton.performClick();
        answer(101);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Offline, a camera refusal shows the dialog; its permissionDialog7 view closes it and
        // opens this app's details page in system settings.
        dialog.findViewById(R.id.permissionDialog7).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        screen.audioButton.performClick();
        answer(103);
        Dialog second = ShadowDialog.getLatestDialog();
        // After an audio refusal, permissionDialog6 only closes the dialog and starts nothing.
        second.findViewById(R.id.permissionDialog6).performClick();
        assertFalse(second.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void storageHalfGrantedTurnsItsIconOnWithoutDialog() {
        open(false);
        screen.storageButton.performClick();
        // One of the two media permissions is enough to turn the storage icon on, while the start
        // button stays baseline_off_pink because camera and audio are still missing.
        answer(102, Manifest.permission.READ_MEDIA_IMAGES);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(R.drawable.permission_btn_on, shownIcon(screen.storageButton));
        assertEquals(R.drawable.baseline_off_pink, shadowOf(screen.startButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void backAsksAndYesFinishes() {
        open(false);
        screen.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // AlertDialog buttons dismiss through a posted message, so the main looper is idled before
        // checking that the dialog closed and whether the activity is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
