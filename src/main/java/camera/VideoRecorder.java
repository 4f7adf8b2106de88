package camera;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Runs the recorder's work on its own worker thread, so starting and stopping a recording never
 * blocks the screen.
 */
public final class VideoRecorder {
    public final CameraController cameraController;
    public final Handler handler;
    /** The running recorder, set by StartRecordingTask once it has started. */
    public MediaRecorder mediaRecorder;

    public VideoRecorder(CameraController cameraController) {
        this.cameraController = cameraController;
        HandlerThread thread = new HandlerThread("VideoRecorder");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public void enqueue(Runnable task) {
        handler.post(task);
    }

    /** Stops and releases the running recorder on the worker and gives the camera back. */
    public void stop() {
        enqueue(new Runnable() {
            public void run() {
                MediaRecorder recorder = mediaRecorder;
                mediaRecorder = null;
                if (recorder == null) {
                    return;
                }
                try {
                    recorder.stop();
                } catch (RuntimeException e) {
                    // Thrown when stop comes before any frame was recorded; the file is unusable.
                    e.printStackTrace();
                }
                recorder.release();
                if (cameraController.camera != null) {
                    cameraController.camera.lock();
                }
            }
        });
    }

    public void quit() {
        handler.getLooper().quitSafely();
    }
}
