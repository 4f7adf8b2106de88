/*
 * Builds ZoomActivity through Robolectric and calls surfaceCreated on every callback of the
 * preview's fake surface holder. It then reads the camera from cameraController and keeps that
 * camera's Parameters. Tests drive the screen through its buttons, touch events and public fields,
 * and advance the main looper by set amounts with idle. They check camera parameters, shadow
 * recorder and scanner state, files in the pictures folder, and the latest dialog or toast.
 * supportZoomUpTo4x edits the kept Parameters object, and the tests expect later getParameters
 * calls to report those keys.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.drarebex.cam.function1.activity.ZoomActivity;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import java.io.File;
import java.time.Duration;
import java.util.Objects;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The camera screen's rules: zoom, timer, photo, video, focus, white balance and reset. */
@RunWith(RobolectricTestRunner.class)
public class CameraRulesTest {
    private ActivityController<ZoomActivity> screen;
    private ZoomActivity zoom;
    private Camera camera;
    private Camera.Parameters parameters;
    private File folder;

    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(ZoomActivity.class).setup();
        zoom = screen.get();
        SurfaceHolder holder = zoom.previewView.getHolder();
        // Calls each registered surface callback by hand, as a real surface creation would, before
        // the camera is read from the controller.
        for (SurfaceHolder.Callback callback : shadowOf(zoom.previewView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        camera = zoom.cameraController.camera;
        parameters = camera.getParameters();
        // Photos are expected in this folder under the public Pictures directory, named by the
        // sdcardviews string.
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), zoom.getString(R.string.sdcardviews));
    }

    /** Ends the screen, and with it its recorder and timer threads. */
    @After
    public void closeScreen() {
        screen.pause().stop().destroy();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void supportZoomUpTo4x() {
        // Five ratios, 100 to 400, give zoom indices 0 to 4, with 4 as the maximum index.
        parameters.set("zoom-supported", "true");
        parameters.set("max-zoom", "4");
        parameters.set("zoom-ratios", "100,150,200,300,400");
    }

    @Test
    public void zoomStaysWithinOneAndTheCameraMaximumAndRepeatsWhileHeld() {
        // With no zoom support set yet, applyZoom leaves the level at 1.
        zoom.applyZoom(2f);
        assertEquals(1f, zoom.zoomLevel, 0f);

        supportZoomUpTo4x();
        // applyZoom adds its argument to the level: 1 + 0.6 = 1.6 maps to index 1, the 150 ratio.
        zoom.applyZoom(0.6f);
        assertEquals(1, camera.getParameters().getZoom());
        // 1.6 + 10 is clamped to the 4x maximum, index 4, and the label shows "4.0x".
        zoom.applyZoom(10f);
        assertEquals(4f, zoom.zoomLevel, 0f);
        assertEquals(4, camera.getParameters().getZoom());
        assertEquals("4.0x", zoom.zoomText.getText().toString());

        // Held for 250 ms: steps at 0, 100 and 200 ms; after release the button un-presses.
        zoom.zoomOutButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle(250);
        assertTrue(zoom.zoomOutButton.isPressed());
        zoom.zoomOutButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(300);
        // Three steps of 0.1 down from 4.0 give 3.7.
        assertEquals(3.7f, zoom.zoomLevel, 0.001f);
        assertFalse(zoom.zoomOutButton.isPressed());

        // Zoom in pressed 40 ms after zoom out is let go, before its next step was due: only the
        // new press zooms, out 0.3 then in 0.3.
        zoom.zoomOutButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle(250);
        zoom.zoomOutButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(40);
        zoom.zoomInButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle(250);
        zoom.zoomInButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idle(300);
        // Net change -0.3 then +0.3 leaves the level at 3.7.
        assertEquals(3.7f, zoom.zoomLevel, 0.001f);

        // A large negative step floors at 1x, zoom index 0.
        zoom.applyZoom(-10f);
        assertEquals(1f, zoom.zoomLevel, 0f);
        assertEquals(0, camera.getParameters().getZoom());
    }

    @Test
    public void timerChoiceIsStoredAndCountedDownBeforeThePhoto() {
        // Picking the 3-second entry closes the dialog and stores 3000 ms under "Dora" in the "sp"
        // preferences.
        zoom.findViewById(R.id.timerButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txtTimeDialog3).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3000, zoom.getSharedPreferences("sp", 0).getInt("Dora", 0));

        ZoomActivity.captureButton.performClick();
        idle(0);
        // The label steps 3s, 2s, 1s every 800 ms. No photo folder exists at 2400 ms, one file
        // exists at 3000 ms, and the label is empty again 2000 ms later.
        assertEquals("3s", zoom.countdownText.getText().toString());
        idle(800);
        assertEquals("2s", zoom.countdownText.getText().toString());
        idle(800);
        assertEquals("1s", zoom.countdownText.getText().toString());
        idle(800);
        assertFalse(folder.exists());
        idle(600);
        assertEquals(1, Objects.requireNonNull(folder.list()).length);
        idle(2000);
        assertEquals("", zoom.countdownText.getText().toString());
    }

    @Test
    public void photoIsSavedByDateScannedAndFlashed() {
        ZoomActivity.captureButton.performClick();
        // A single task takes the capture as far as the flash, with the overlay at full alpha.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(1f, zoom.flashOverlay.getAlpha(), 0f);
        File[] files = Objects.requireNonNull(folder.listFiles());
        assertEquals(1, files.length);
        // Eight digits, an underscore and six digits, then .jpg; the same file is passed to the
        // media scanner and a success toast is shown.
        assertTrue(files[0].getName().matches("\\d{8}_\\d{6}\\.jpg"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(files[0].getAbsolutePath()));
        assertEquals("Capturing the Image Successfully!", ShadowToast.getTextOfLatestToast());
        // Draining the remaining tasks fades the flash back to 0.
        idle(0);
        assertEquals(0f, zoom.flashOverlay.getAlpha(), 0f);
    }

    @Test
    public void videoRecordsWithRunningTimeUntilTheSecondTap() {
        zoom.videoButton.performClick();
        idle(0);
        // Recorder work runs on the video recorder's own handler looper, so that looper is drained
        // as well.
        shadowOf(zoom.videoRecorder.handler.getLooper()).idle();
        assertTrue(zoom.isRecording);
        // While recording, the photo button is disabled and the .mp4 output follows the same
        // naming pattern with a 640 px video width.
        assertFalse(ZoomActivity.captureButton.isEnabled());
        assertTrue(zoom.videoFile.getName().matches("\\d{8}_\\d{6}\\.mp4"));
        MediaRecorder recorder = zoom.videoRecorder.mediaRecorder;
        ShadowMediaRecorder shadowRecorder = shadowOf(recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowRecorder.getState());
        assertEquals(zoom.videoFile.getAbsolutePath(), shadowRecorder.getOutputPath());
        assertEquals(640, shadowRecorder.getVideoWidth());

        // The scheduled task is cancelled so the test can run one tick by hand: from 64 seconds it
        // shows 65 as "01:05".
        zoom.recordingTimerTask.cancel();
        zoom.recordingSeconds = 64;
        zoom.recordingTimerTask.run();
        idle(0);
        assertEquals("01:05", zoom.recordingTimeText.getText().toString());
        assertEquals(View.VISIBLE, zoom.recordingTimeText.getVisibility());

        // The second tap releases the recorder, re-enables the photo button, hides the time label
        // and passes the video to the media scanner.
        zoom.videoButton.performClick();
        idle(0);
        shadowOf(zoom.videoRecorder.handler.getLooper()).idle();
        assertFalse(zoom.isRecording);
        assertTrue(ZoomActivity.captureButton.isEnabled());
        assertEquals(View.GONE, zoom.recordingTimeText.getVisibility());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowRecorder.getState());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(zoom.videoFile.getAbsolutePath()));

        // A start whose running time can't be scheduled is taken back, so the next tap starts again.
        zoom.recordingTimer.cancel();
        zoom.videoButton.performClick();
        idle(0);
        assertFalse(zoom.isRecording);
        assertTrue(ZoomActivity.captureButton.isEnabled());
    }

    /**
     * Builds a single-pointer event at (x, y) with a touch size of 100 by 50 and sends it to the
     * preview.
     */
    private void tap(int action, float x, float y) {
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = x;
        coords.y = y;
        coords.touchMajor = 100;
        coords.touchMinor = 50;
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        zoom.previewView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, new MotionEvent.PointerProperties[]{properties},
                new MotionEvent.PointerCoords[]{coords}, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void tapMapsToTheCameraFocusAreaAndShowsTheResultIcon() {
        ((ShadowCamera.ShadowParameters) Shadow.extract(parameters)).setMaxNumFocusAreas(1);
        ShadowCamera shadowCamera = shadowOf(camera);
        shadowCamera.invokeAutoFocusCallback(true, camera);
        zoom.previewView.layout(0, 0, 1000, 2000);

        // Each coordinate is scaled to -1000..1000 across the view: x 750 of 1000 gives 500 and y
        // 500 of 2000 gives -500, the centre of the asserted area, and the focus mode becomes
        // auto.
        tap(MotionEvent.ACTION_DOWN, 750, 500);
        Camera.Area area = camera.getParameters().getFocusAreas().get(0);
        assertEquals(new Rect(400, -525, 600, -475), area.rect);
        assertEquals("auto", camera.getParameters().getFocusMode());
        assertEquals(View.VISIBLE, zoom.focusIndicator.getVisibility());
        tap(MotionEvent.ACTION_UP, 750, 500);
        idle(0);
        // The first tap centres the icon on the finger.
        assertEquals(750, zoom.focusIndicator.getLeft() + zoom.focusIndicator.getWidth() / 2);
        // Lifting the finger requests autofocus, and a successful callback then shows
        // auto_focus_mode2.
        assertTrue(shadowCamera.hasRequestedAutoFocus());
        shadowCamera.invokeAutoFocusCallback(true, camera);
        assertEquals(R.drawable.auto_focus_mode2, shadowOf(zoom.focusIndicator.getDrawable()).getCreatedFromResId());

        // An unmeasured preview cannot be mapped: the failure icon shows, then the indicator hides.
        zoom.previewView.layout(0, 0, 0, 0);
        tap(MotionEvent.ACTION_DOWN, 10, 10);
        assertEquals(R.drawable.auto_focus_mode5, shadowOf(zoom.focusIndicator.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, zoom.focusIndicator.getVisibility());
        idle(1000);
        assertEquals(View.GONE, zoom.focusIndicator.getVisibility());
    }

    @Test
    public void whiteBalanceIsHighlightedAndSetOnlyWhereSupported() {
        // Only auto and daylight are supported, so cloudy is highlighted and clears the auto
        // highlight but sets no white balance.
        parameters.set("whitebalance-values", "auto,daylight");
        zoom.cloudyOption.performClick();
        assertTrue(zoom.cloudyOption.isSelected());
        assertFalse(zoom.autoOption.isSelected());
        assertNull(camera.getParameters().getWhiteBalance());

        // Daylight moves the highlight and, being supported, is also set on the camera.
        zoom.daylightOption.performClick();
        assertFalse(zoom.cloudyOption.isSelected());
        assertEquals("daylight", camera.getParameters().getWhiteBalance());
    }

    @Test
    public void resetReopensTheCameraAtNoZoom() {
        supportZoomUpTo4x();
        zoom.applyZoom(2f);
        zoom.resetButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog releases the old camera, opens a new one that is previewing, and
        // resets the zoom to 1x, index 0.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);

        assertTrue(shadowOf(camera).isReleased());
        Camera reopened = zoom.cameraController.camera;
        assertNotSame(camera, reopened);
        assertTrue(shadowOf(reopened).isPreviewing());
        assertEquals(1f, zoom.zoomLevel, 0f);
        assertEquals(0, reopened.getParameters().getZoom());
        assertEquals("Reset successfully !", ShadowToast.getTextOfLatestToast());
    }
}
