/*
 * Ticks the recording clock from a java.util.Timer thread. Mode 0 adds one to the activity's
 * recordingSeconds and then posts a RecordingTimeUpdater to the UI thread. Other modes only post
 * an updater, with a different mode number.
 */
package app.camera.listeners;

import com.drarebex.cam.function1.activity.ZoomActivity;

import java.util.TimerTask;

public final class RecordingTimerTask extends TimerTask {
    public final ZoomActivity activity;
    public final int mode;

    public RecordingTimerTask(ZoomActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                ZoomActivity zoomActivity = this.activity;
                // The increment runs on the timer's background thread. ZoomActionRunnable
                // schedules this task every 1000 ms, so the count is in whole seconds.
                zoomActivity.recordingSeconds += 1;
                // View updates must run on the UI thread, so the display work goes through
                // runOnUiThread.
                zoomActivity.runOnUiThread(new RecordingTimeUpdater(26, this));
                return;
            default:
                this.activity.runOnUiThread(new RecordingTimeUpdater(27, this));
                return;
        }
    }
}
