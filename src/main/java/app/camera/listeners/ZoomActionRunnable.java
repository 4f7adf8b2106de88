/*
 * Runs one camera action on the activity, chosen by mode. Mode 0 switches the camera to
 * continuous-picture focus with no focus areas and then takes a photo. Mode 1 hides the focus
 * indicator and mode 2 ends the recording state. Mode 3 creates a timestamped .mp4 file and starts
 * video recording through the activity's VideoRecorder, with a one-second timer. Mode 4 starts
 * video capture and any other mode takes a photo, each only when a preview view exists.
 */
package app.camera.listeners;

import android.hardware.Camera;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import camera.CameraController;
import camera.VideoRecorder;
import recording.StartRecordingTask;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.ZoomActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimerTask;

public final class ZoomActionRunnable implements Runnable {
    public final ZoomActivity activity;
    /**
     * Fixed at construction, so one instance always does the same action and can be posted to or
     * removed from a Handler as a unit.
     */
    public final int mode;

    public ZoomActionRunnable(ZoomActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void run() {
        int i = this.mode;
        File file = null;
        final ZoomActivity zoomActivity = this.activity;
        switch (i) {
            case 0:
                CameraController cameraController = zoomActivity.cameraController;
                cameraController.getClass();
                try {
                    Camera.Parameters parameters = cameraController.camera.getParameters();
                    // Continuous focus is set only when the camera lists it, because an
                    // unsupported value makes setParameters throw.
                    if (parameters.getSupportedFocusModes().contains("continuous-picture")) {
                        parameters.setFocusMode("continuous-picture");
                    }
                    if (parameters.getMaxNumFocusAreas() > 0) {
                        // Passing null lets the camera choose its own focus areas, which drops any
                        // area set by tap-to-focus. This is done only on cameras that support
                        // focus areas.
                        parameters.setFocusAreas(null);
                    }
                    cameraController.camera.setParameters(parameters);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                zoomActivity.capturePhoto();
                // The toast comes straight after the capturePhoto call and does not wait for any
                // result.
                Toast.makeText(zoomActivity, "Capturing the Image Successfully!", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // ZoomAutoFocusCallback and ZoomTouchListener post the activity's
                // focusResetRunnable, a ZoomActionRunnable, one second after a focus ends or
                // fails.
                zoomActivity.focusIndicator.setVisibility(View.GONE);
                return;
            case 2:
                zoomActivity.updateRecordingState(false);
                return;
            case 3:
                // Nothing happens while a recording is active or no camera is open, so a second
                // tap cannot start a second recording.
                if (zoomActivity.isRecording || zoomActivity.cameraController.camera == null) {
                    return;
                }

                // The folder is named by the sdcardviews string and sits inside the public
                // Pictures directory.
                File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), zoomActivity.getString(R.string.sdcardviews));
                // If the folder neither exists nor can be created, file stays null and recording
                // is refused below.
                if (file2.exists() || file2.mkdirs()) {
                    // Locale.US keeps the digits of the name plain ASCII in any device language.
                    // Two starts within the same second produce the same name.
                    file = new File(file2.getPath() + File.separator + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4");
                }

                // Stored even when null, so videoFile always matches this attempt.
                zoomActivity.videoFile = file;
                if (file == null) {
                    Toast.makeText(zoomActivity, "Not able to begin recording. unable to generate a file.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Marked as recording before the enqueue; a throw below sets the state back.
                zoomActivity.isRecording = true;
                try {
                    VideoRecorder videoRecorder = zoomActivity.videoRecorder;
                    videoRecorder.getClass();
                    // The start is queued on the recorder rather than run here, with the file path
                    // and the activity's video width and height.
                    videoRecorder.enqueue(new StartRecordingTask(videoRecorder, file.getAbsolutePath(), zoomActivity.videoWidth, zoomActivity.videoHeight));

                    // The capture and camera-switch buttons stay disabled while recording.
                    // captureButton is a static field of ZoomActivity.
                    ZoomActivity.captureButton.setEnabled(false);
                    zoomActivity.switchCameraButton.setEnabled(false);

                    TimerTask timerTask = zoomActivity.recordingTimerTask;
                    if (timerTask != null) {
                        // A TimerTask can be scheduled only once, so any earlier task is cancelled
                        // and a new one is made for each recording.
                        timerTask.cancel();
                    }

                    RecordingTimerTask recordingTimerTask = new RecordingTimerTask(zoomActivity, 0);

                    zoomActivity.recordingTimerTask = recordingTimerTask;
                    // The first tick comes after 1000 ms and then every 1000 ms, so
                    // recordingSeconds reaches 1 one second after the start.
                    zoomActivity.recordingTimer.schedule(recordingTimerTask, 1000L, 1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                    // After any failure above, this puts the recording state back, undoing the
                    // isRecording flag set earlier.
                    zoomActivity.updateRecordingState(false);
                }
                return;
            case 4:
                if (zoomActivity.previewView != null) {
                    // Skipped when there is no preview view, the same guard the photo branch uses.
                    zoomActivity.startVideoCapture();
                    return;
                }
                return;
            default:
                if (zoomActivity.previewView != null) {
                    zoomActivity.capturePhoto();
                    return;
                }
                return;
        }
    }
}
