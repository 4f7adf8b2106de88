/*
 * Handles a dialog button for SlashActivity. Mode 0 finishes the activity the dialog belongs to,
 * and any other mode returns without doing anything.
 */
package app.camera.listeners;

import android.content.DialogInterface;

import com.drarebex.cam.function1.activity.SlashActivity;

public final class SlashDialogClickListener implements DialogInterface.OnClickListener {
    public final SlashActivity activity;
    public final int mode;

    public SlashDialogClickListener(SlashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
