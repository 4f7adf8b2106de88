/*
 * Receives the result of a camera auto-focus. Mode 0 hands control to the activity's
 * onFocusFinished. Any other mode shows a success or failure icon on the focus indicator and
 * schedules the activity's focus reset one second later.
 */
package app.camera.listeners;

import android.hardware.Camera;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.ZoomActivity;

public final class ZoomAutoFocusCallback implements Camera.AutoFocusCallback {
    public final ZoomActivity activity;
    public final int mode;

    public ZoomAutoFocusCallback(ZoomActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onAutoFocus(boolean z, Camera camera) {
        switch (this.mode) {
            case 0:
                this.activity.onFocusFinished();
                return;
            default:
                // z is true when focus succeeded. auto_focus_mode2 marks success; auto_focus_mode5
                // marks failure and is also the icon ZoomTouchListener shows when setting a focus
                // area fails.
                this.activity.focusIndicator.setImageResource(z ? R.drawable.auto_focus_mode2 : R.drawable.auto_focus_mode5);
                // ZoomTouchListener removes this pending reset when a new tap starts, so a new
                // focus is not hidden early.
                this.activity.focusHandler.postDelayed(this.activity.focusResetRunnable, 1000);
                return;
        }
    }
}
