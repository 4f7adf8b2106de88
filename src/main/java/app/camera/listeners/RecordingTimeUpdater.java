/*
 * Formats the activity's recordingSeconds as zero-padded minutes and seconds and makes the label
 * visible; the mode argument is not kept, and target must be a RecordingTimerTask.
 */
package app.camera.listeners;

import android.view.View;
import com.drarebex.cam.function1.activity.ZoomActivity;

import java.util.Locale;

/**
 * The UI-thread step of RecordingTimerTask: modes 26 and 27 show the recording's running time as mm:ss.
 */
public final class RecordingTimeUpdater implements Runnable {
    public final Object target;

    public RecordingTimeUpdater(int mode, Object target) {
        this.target = target;
    }

    public final void run() {
        ZoomActivity activity = ((RecordingTimerTask) this.target).activity;
        int seconds = activity.recordingSeconds;
        // For 125 seconds this shows 02:05; Locale.US keeps the digits ASCII.
        activity.recordingTimeText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        activity.recordingTimeText.setVisibility(View.VISIBLE);
    }
}
