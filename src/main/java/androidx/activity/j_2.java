package androidx.activity;

import android.view.View;
import com.drarebex.cam.function1.activity.ZoomActivity;

import java.util.Locale;

import app.camera.listeners.RecordingTimerTask;

/**
 * The app's UI-thread step of RecordingTimerTask, under the name its build gave it: modes 26 and
 * 27 show the recording's running time as mm:ss.
 */
public final class j_2 implements Runnable {
    public final Object target;

    public j_2(int mode, Object target) {
        this.target = target;
    }

    public final void run() {
        ZoomActivity activity = ((RecordingTimerTask) this.target).activity;
        int seconds = activity.recordingSeconds;
        activity.recordingTimeText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        activity.recordingTimeText.setVisibility(View.VISIBLE);
    }
}
