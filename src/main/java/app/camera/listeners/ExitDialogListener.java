/*
 * Click handler for an exit dialog shown by PermissionActivity: the button built with index 0
 * finishes the activity, and any other index does nothing.
 */
package app.camera.listeners;

import android.content.DialogInterface;

import com.drarebex.cam.function1.activity.PermissionActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed per instance, so each dialog button gets its own listener.
     */
    public final int buttonIndex;
    public final PermissionActivity activity;

    public ExitDialogListener(PermissionActivity permissionActivity, int i) {
        this.buttonIndex = i;
        this.activity = permissionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.buttonIndex) {
            case 0:
                this.activity.finish();
                break;
            default:
                break;
        }
    }
}
