/*
 * Drives the camera screen from lifecycle and input callbacks. onResume opens the camera through
 * CameraController, and refreshCameraSettings reapplies zoom, white balance and focus; onPause
 * stops any recording and releases the camera. Clicks and delayed actions go through the shared
 * handler, where a countdown posts ZoomActionRunnable mode 4 or 5 after the stored delay. A focus
 * tap is split between ZoomTouchListener's ACTION_DOWN and onClick. Recording runs on
 * VideoRecorder's worker thread, and accelerometer readings feed roll and pitch to the tilt
 * overlay.
 */
package com.drarebex.cam.function1.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import camera.CameraController;
import camera.VideoRecorder;

import com.drarebex.cam.function1.effects.AttitudeIndicatorZoomCamera1;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import app.camera.listeners.CountdownRunnable;
import app.camera.listeners.MediaScanListener;
import app.camera.listeners.ResetDialogClickListener;
import app.camera.listeners.ZoomActionRunnable;
import app.camera.listeners.ZoomAnimatorListener;
import app.camera.listeners.ZoomAutoFocusCallback;
import app.camera.listeners.ZoomControlClickListener;
import app.camera.listeners.ZoomOrientationListener;
import app.camera.listeners.ZoomTouchListener;

/**
 * The camera screen: live preview, zoom while a button is held, photos after the stored delay,
 * video with its running time, tap to focus, white balance options and a tilt indicator.
 */
public class ZoomActivity extends Activity implements View.OnClickListener, SurfaceHolder.Callback,
        Camera.PictureCallback, SensorEventListener {
    /** Zoom change per step while a zoom button is held, and the step interval in ms. */
    public static final float ZOOM_STEP = 0.1f;
    /**
     * Holding a zoom button for one second at these values moves the zoom by about 1.0.
     */
    public static final int ZOOM_REPEAT_MS = 100;

    /**
     * Static, so each new instance of the screen overwrites it in onCreate.
     */
    public static Button captureButton;
    public Button switchCameraButton, videoButton, zoomInButton, zoomOutButton, resetButton;
    public TextView countdownText, recordingTimeText, zoomText;
    public TextView autoOption, daylightOption, cloudyOption, fluorescentOption, incandescentOption;
    public SurfaceView previewView;
    public ImageView focusIndicator;
    public View flashOverlay, optionsPanel;
    public AttitudeIndicatorZoomCamera1 overlayView;
    public boolean optionsPanelHidden, overlayHidden;

    public CameraController cameraController = new CameraController();
    public VideoRecorder videoRecorder;
    /**
     * zoomLevel starts at 1.0, the unzoomed ratio; previousZoomLevel keeps the level from before
     * the last applyZoom call.
     */
    public float zoomLevel = 1.0f, previousZoomLevel = 1.0f;
    /**
     * Read by the repeating zoom step, which stops rescheduling itself once this is false.
     */
    public boolean buttonPressed;
    /** The repeating zoom step of the current press. */
    private Runnable zoomRepeat;

    /**
     * Main-thread handler shared by countdowns, capture actions and zoom repeats; onPause and
     * startCountdown clear everything queued on it.
     */
    public final Handler handler = new Handler();
    public CountdownRunnable countdownRunnable;

    /**
     * Kept apart from handler: clearing handler's queue does not drop what is posted here.
     */
    public final Handler focusHandler = new Handler();
    public ZoomActionRunnable focusResetRunnable;
    /** True until the camera's own first focus has finished; taps are ignored meanwhile. */
    public boolean touchFocusDisabled = true;
    /** A tap has set a focus area, which the tap's click then focuses on. */
    public boolean touchFocusActive;
    public long lastTouchFocusTime;

    public boolean isRecording;
    public File videoFile;
    public int videoWidth, videoHeight;
    /**
     * Counted up while recording and shown by RecordingTimeUpdater; updateRecordingState resets it
     * to 0 on each start or stop.
     */
    public int recordingSeconds;
    public Timer recordingTimer;
    /**
     * recordingTimer is created once and is cancelled only in onDestroy; each recording has its
     * own recordingTimerTask, cancelled when the recording stops.
     */
    public TimerTask recordingTimerTask;

    public ZoomOrientationListener orientationListener;
    public SensorManager sensorManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoom_activity);
        previewView = findViewById(R.id.previewView);
        focusIndicator = findViewById(R.id.focusIndicator);
        countdownText = findViewById(R.id.countdownText);
        recordingTimeText = findViewById(R.id.recordingTimeText);
        zoomText = findViewById(R.id.zoomText);
        flashOverlay = findViewById(R.id.flashOverlay);
        optionsPanel = findViewById(R.id.optionsPanel);
        overlayView = findViewById(R.id.overlayView);
        captureButton = findViewById(R.id.captureButton);
        videoButton = findViewById(R.id.videoButton);
        switchCameraButton = findViewById(R.id.switchCameraButton);
        zoomInButton = findViewById(R.id.zoomInButton);
        zoomOutButton = findViewById(R.id.zoomOutButton);
        resetButton = findViewById(R.id.resetButton);
        autoOption = findViewById(R.id.autoOption);
        daylightOption = findViewById(R.id.daylightOption);
        cloudyOption = findViewById(R.id.cloudyOption);
        fluorescentOption = findViewById(R.id.fluorescentOption);
        incandescentOption = findViewById(R.id.incandescentOption);

        previewView.getHolder().addCallback(this);
        // Touch mode 0 handles a preview tap's ACTION_DOWN, and the click listener below handles
        // the same tap's click.
        previewView.setOnTouchListener(new ZoomTouchListener(this, 0));
        previewView.setOnClickListener(this);
        // Both zoom buttons get the same touch mode 1; hd_touchedView picks the direction from the
        // view it is given.
        zoomInButton.setOnTouchListener(new ZoomTouchListener(this, 1));
        zoomOutButton.setOnTouchListener(new ZoomTouchListener(this, 1));
        captureButton.setOnClickListener(this);
        videoButton.setOnClickListener(this);
        switchCameraButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        fluorescentOption.setOnClickListener(new ZoomControlClickListener(this, 0));
        incandescentOption.setOnClickListener(new ZoomControlClickListener(this, 1));
        findViewById(R.id.optionsButton).setOnClickListener(new ZoomControlClickListener(this, 2));
        findViewById(R.id.timerButton).setOnClickListener(new ZoomControlClickListener(this, 3));
        findViewById(R.id.overlayButton).setOnClickListener(new ZoomControlClickListener(this, 4));
        autoOption.setOnClickListener(new ZoomControlClickListener(this, 5));
        cloudyOption.setOnClickListener(new ZoomControlClickListener(this, 6));
        daylightOption.setOnClickListener(new ZoomControlClickListener(this, 7));
        // Marks Auto as chosen at start, matching CameraController's default white balance "auto".
        highlightOption(autoOption);

        focusResetRunnable = new ZoomActionRunnable(this, 1);
        // The recorder's worker thread starts here and is quit only in onDestroy.
        videoRecorder = new VideoRecorder(cameraController);
        recordingTimer = new Timer();
        orientationListener = new ZoomOrientationListener(this, this);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause releases the camera, so this reopens it on each resume; the check avoids opening
        // it twice.
        if (cameraController.camera == null) {
            cameraController.openCamera();
            // If the surface still exists, openCamera has already restarted the preview; otherwise
            // surfaceCreated starts it later and refreshes the settings again.
            refreshCameraSettings();
        }
        orientationListener.enable();
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            // Unregistered in onPause, so readings arrive only while the screen is resumed.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        // Any recording is stopped before the camera is released below.
        if (isRecording) {
            updateRecordingState(false);
        }
        // Drops pending countdown, capture and zoom steps so none of them fire while paused.
        handler.removeCallbacksAndMessages(null);
        countdownText.setText("");
        orientationListener.disable();
        sensorManager.unregisterListener(this);
        cameraController.release();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Both the timer thread and the recorder's worker thread are created once in onCreate, so
        // they end here rather than in onPause.
        recordingTimer.cancel();
        videoRecorder.quit();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back returns to SlashActivity, closing any activities above it if it is already in the
        // task, and finishes this one.
        Intent intent = new Intent(this, SlashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // The delay in ms is read from preferences "sp" under key "Dora"; 0 when unset means no
        // countdown.
        int delay = getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("Dora", 0);
        if (view == previewView) {
            // The tap's ACTION_DOWN set the focus area (ZoomTouchListener mode 0); focus on it.
            if (touchFocusActive && cameraController.camera != null) {
                // Cleared first, so a second click cannot start another focus for the same tap.
                touchFocusActive = false;
                cameraController.camera.autoFocus(new ZoomAutoFocusCallback(this, 1));
            }
        } else if (view == captureButton) {
            if (delay > 0) {
                // Action 5 takes the photo when the countdown ends; a stored 3000 posts it 3000 ms
                // later.
                startCountdown(delay, 5);
            } else {
                handler.post(new ZoomActionRunnable(this, 0));
            }
        } else if (view == videoButton) {
            if (isRecording) {
                // Mode 2 ends the running recording, so a countdown is never started while
                // recording.
                handler.post(new ZoomActionRunnable(this, 2));
            } else if (delay > 0) {
                startCountdown(delay, 4);
            } else {
                startVideoCapture();
            }
        } else if (view == switchCameraButton) {
            if (Camera.getNumberOfCameras() > 1) {
                cameraController.release();
                // Cycles through camera ids: with two cameras, 0 goes to 1 and 1 goes back to 0.
                cameraController.cameraId = (cameraController.cameraId + 1) % Camera.getNumberOfCameras();
                cameraController.openCamera();
                // The newly opened camera starts with its own parameters, so zoom, white balance
                // and focus are applied again.
                refreshCameraSettings();
            }
        } else if (view == resetButton) {
            // Yes and No go to ResetDialogClickListener kinds 0 and 1.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.reset_camera_question)
                    .setPositiveButton("Yes", new ResetDialogClickListener(this, 0))
                    .setNegativeButton("No", new ResetDialogClickListener(this, 1))
                    .show();
        }
    }

    /** Counts the delay down on countdownText, then runs ZoomActionRunnable's action (4 or 5). */
    public void startCountdown(int delayMs, int action) {
        // Clears every pending post on handler, including an earlier countdown and a held zoom
        // step, so only this countdown runs.
        handler.removeCallbacksAndMessages(null);
        // CountdownRunnable gets kind 0 for a photo countdown and 1 for a video one.
        countdownRunnable = new CountdownRunnable(this, handler, action == 5 ? 0 : 1);
        handler.post(countdownRunnable);
        // The action is timed on its own and does not wait for the label's ticks.
        handler.postDelayed(new ZoomActionRunnable(this, action), delayMs);
    }

    public void stopCountdown() {
        if (countdownRunnable != null) {
            // Removes only the label's ticks; an action that was already posted still runs.
            handler.removeCallbacks(countdownRunnable);
            countdownRunnable = null;
        }
        countdownText.setText("");
    }

    /** Moves the zoom by delta within 1.0 and the camera's largest ratio, and sets the camera. */
    public void applyZoom(float delta) {
        previousZoomLevel = zoomLevel;
        // Without a camera or zoom support the range is 1.0 to 1.0, so only the label changes.
        float maxZoom = 1.0f;
        Camera camera = cameraController.camera;
        Camera.Parameters parameters = camera == null ? null : camera.getParameters();
        List<Integer> ratios = null;
        if (parameters != null && parameters.isZoomSupported()) {
            ratios = parameters.getZoomRatios();
            // getZoomRatios gives ratios in hundredths, the last one at index getMaxZoom; a last
            // ratio of 400 gives maxZoom 4.0.
            maxZoom = ratios.get(parameters.getMaxZoom()) / 100f;
        }
        // Clamps the level: from 3.95, a +0.1 step with maxZoom 4.0 lands on 4.0, and a step below
        // 1.0 stays at 1.0.
        zoomLevel = Math.max(1.0f, Math.min(zoomLevel + delta, maxZoom));
        if (ratios != null) {
            // The largest zoom index whose ratio (in hundredths) does not pass the zoom level.
            int index = 0;
            // With ratios 100, 150, 200 and zoomLevel 1.6 (160), the loop passes 150 and stops at
            // 200, choosing index 1.
            while (index < parameters.getMaxZoom() && ratios.get(index + 1) <= Math.round(zoomLevel * 100)) {
                index++;
            }
            parameters.setZoom(index);
            camera.setParameters(parameters);
        }
        zoomText.setText(String.format(Locale.US, "%.1fx", zoomLevel));
    }

    /** Sets zoom, white balance and video size again on a (re)opened camera, and lets it focus. */
    public void refreshCameraSettings() {
        Camera camera = cameraController.camera;
        if (camera == null) {
            return;
        }
        // The preview size is taken as the video size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        videoWidth = size.width;
        videoHeight = size.height;
        // A zero delta reapplies the current zoomLevel to this camera and refreshes the label.
        applyZoom(0.0f);
        // Reapplies the kept white balance; setWhiteBalance skips values this camera does not
        // support.
        cameraController.setWhiteBalance(cameraController.whiteBalance);
        // Taps stay ignored until onFocusFinished clears this.
        touchFocusDisabled = true;
        try {
            camera.autoFocus(new ZoomAutoFocusCallback(this, 0));
        } catch (RuntimeException e) {
            // No preview yet: the focus starts with the preview (surfaceCreated).
            touchFocusDisabled = false;
        }
    }

    /** The camera's own focus has finished, so a tap may now set a focus area. */
    public void onFocusFinished() {
        touchFocusDisabled = false;
    }

    /**
     * Zooms in or out, by the held button, every ZOOM_REPEAT_MS while it stays pressed. The last
     * press's repeating step is removed first, so a quick re-press zooms only its own way.
     */
    public void hd_touchedView(View view) {
        // Captured by the runnable below, so each repeat keeps this press's direction.
        final float step = view == zoomInButton ? ZOOM_STEP : -ZOOM_STEP;
        if (zoomRepeat != null) {
            handler.removeCallbacks(zoomRepeat);
        }
        zoomRepeat = new Runnable() {
            public void run() {
                // Once buttonPressed turns false, the runnable does not reschedule, which ends the
                // repeat.
                if (buttonPressed) {
                    applyZoom(step);
                    handler.postDelayed(this, ZOOM_REPEAT_MS);
                }
            }
        };
        // The first step runs right away, then every ZOOM_REPEAT_MS.
        handler.post(zoomRepeat);
    }

    public void highlightOption(View option) {
        // Exactly one option ends up selected; a view outside these five clears them all.
        for (View view : new View[]{autoOption, daylightOption, cloudyOption, fluorescentOption, incandescentOption}) {
            view.setSelected(view == option);
        }
    }

    /** Takes a picture; onPictureTaken saves it. */
    public void capturePhoto() {
        stopCountdown();
        if (cameraController.camera != null) {
            // Only the JPEG callback is given; the shutter and raw callbacks are null.
            cameraController.camera.takePicture(null, null, this);
        }
    }

    /** Saves the JPEG as Pictures/<sdcardviews>/yyyyMMdd_HHmmss.jpg, scans it and flashes. */
    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // The preview stops after a picture is taken, so it is restarted before saving.
        camera.startPreview();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.sdcardviews));
        // If the folder neither exists nor can be made, the picture is not saved.
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        // Names are unique only to the second; a second photo within the same second writes to the
        // same file.
        File file = new File(folder, new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new MediaScanListener(0, null));
        // The overlay fades from opaque to clear over 300 ms as a shutter flash;
        // ZoomAnimatorListener hears the animation's end.
        flashOverlay.setAlpha(1.0f);
        ObjectAnimator flash = ObjectAnimator.ofFloat(flashOverlay, "alpha", 1.0f, 0.0f);
        flash.setDuration(300);
        flash.addListener(new ZoomAnimatorListener(this));
        flash.start();
    }

    /** Starts the recording (ZoomActionRunnable mode 3) once any countdown is over. */
    public void startVideoCapture() {
        stopCountdown();
        // Mode 3 starts the recording on a later turn of the handler.
        handler.post(new ZoomActionRunnable(this, 3));
    }

    /** With false: stops the recorder and its time label, enables the buttons, scans the video. */
    public void updateRecordingState(boolean recording) {
        // Stop work runs only on a change from recording to not recording; calling with false when
        // not recording leaves the recorder alone.
        if (!recording && isRecording) {
            // The stop is queued on the recorder's worker thread, so this call returns before the
            // recorder has stopped.
            videoRecorder.stop();
            if (recordingTimerTask != null) {
                recordingTimerTask.cancel();
                recordingTimerTask = null;
            }
            if (videoFile != null) {
                MediaScannerConnection.scanFile(this, new String[]{videoFile.getAbsolutePath()}, null, new MediaScanListener(0, null));
            }
        }
        isRecording = recording;
        // Both start and stop reset the counter, so each recording counts from 0.
        recordingSeconds = 0;
        recordingTimeText.setText("");
        recordingTimeText.setVisibility(recording ? View.VISIBLE : View.GONE);
        // Photo capture and camera switching are disabled while recording.
        captureButton.setEnabled(!recording);
        switchCameraButton.setEnabled(!recording);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Keeps the holder so a later openCamera can start the preview, and starts the preview now
        // if a camera is open.
        cameraController.startPreview(surfaceHolder);
        // A camera opened before the surface existed could not focus then, so the settings and
        // focus run again here.
        refreshCameraSettings();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Forgets the holder so that openCamera will not start a preview on a destroyed surface.
        cameraController.stopPreview();
    }

    /**
     * Tilt from gravity: roll turns the horizon, pitch moves it. The indicator draws a positive
     * pitch as the camera looking up, when the screen faces down and z is below 0.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // With gravity along y (device upright), roll is 0; with gravity along x, it is 90
        // degrees.
        overlayView.roll = (float) Math.toDegrees(Math.atan2(x, y));
        // Lying flat and face up (z 9.8, x and y 0) gives a pitch of -90; upright gives 0.
        overlayView.pitch = (float) Math.toDegrees(Math.atan2(-z, Math.sqrt(x * x + y * y)));
        overlayView.invalidate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
