/*
 * Click handler for the two buttons of a permission dialog from PermissionActivity. Index 0 only
 * dismisses the dialog. Any other index dismisses it, opens the system app-details settings for
 * this package and shows a toast asking for permission.
 */
package app.camera.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.drarebex.cam.function1.activity.PermissionActivity;

public final class PermissionDialogListener implements View.OnClickListener {
    public final int buttonIndex;
    public final PermissionActivity activity;
    public final Dialog dialog;

    public PermissionDialogListener(PermissionActivity permissionActivity, Dialog dialog, int i) {
        this.buttonIndex = i;
        this.activity = permissionActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                PermissionActivity permissionActivity = this.activity;
                // The URI has the form package: followed by the app's own package name, so the
                // settings screen opens on this app.
                intent.setData(Uri.fromParts("package", permissionActivity.getPackageName(), null));
                permissionActivity.startActivity(intent);
                Toast.makeText(permissionActivity.getApplicationContext(), "Please Give Permission First !!!", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
