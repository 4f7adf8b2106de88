/*
 * Sets up a MediaRecorder on the camera held by the VideoRecorder's camera controller and starts
 * recording to path. Any failure in setup or start releases the new MediaRecorder and relocks the
 * camera.
 */
package recording;

import android.hardware.Camera;
import android.media.MediaRecorder;

import camera.VideoRecorder;

/**
 * Starts an MPEG-4 recording of the open camera into path at width x height; runs on the
 * recorder's worker.
 */
public final class StartRecordingTask implements Runnable {
    public final VideoRecorder recorder;
    public final String path;
    public final int width;
    public final int height;

    public StartRecordingTask(VideoRecorder recorder, String path, int width, int height) {
        this.recorder = recorder;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public final void run() {
        Camera camera = recorder.cameraController.camera;
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            // MediaRecorder can only take the camera once it is unlocked, which is why the catch
            // block locks it again.
            camera.unlock();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            // The sources come before the output format, and the encoders, size and file after it,
            // the order MediaRecorder requires.
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setVideoSize(width, height);
            // The hint is a fixed 90 degrees, whatever the device orientation.
            mediaRecorder.setOrientationHint(90);
            mediaRecorder.setOutputFile(path);
            // Without a holder no preview surface is given and recording goes ahead without one.
            if (recorder.cameraController.holder != null) {
                mediaRecorder.setPreviewDisplay(recorder.cameraController.holder.getSurface());
            }
            mediaRecorder.prepare();
            mediaRecorder.start();
            // Stored only after start returns, so a failed setup leaves the VideoRecorder's
            // recorder field untouched.
            recorder.mediaRecorder = mediaRecorder;
        } catch (Exception e) {
            e.printStackTrace();
            mediaRecorder.release();
            camera.lock();
        }
    }
}
