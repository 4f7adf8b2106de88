/*
 * Handles the buttons of a reset dialog. Mode 0 releases the open camera and opens it again
 * through the CameraController. It then puts both zoom levels back to 1.0, re-applies zoom and
 * camera settings and confirms with a toast. Other modes just dismiss the dialog.
 */
package app.camera.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import camera.CameraController;

import com.drarebex.cam.function1.activity.ZoomActivity;

public final class ResetDialogClickListener implements DialogInterface.OnClickListener {
    public final ZoomActivity activity;
    public final int mode;

    public ResetDialogClickListener(ZoomActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                ZoomActivity zoomActivity = this.activity;
                try {
                    CameraController cameraController = zoomActivity.cameraController;
                    if (cameraController.camera != null) {
                        // The preview callback is cleared before release so no frames reach a
                        // camera that is being freed.
                        cameraController.camera.setPreviewCallback(null);
                        cameraController.camera.release();
                        // Nulling the field marks the controller as having no open camera until
                        // openCamera runs.
                        cameraController.camera = null;
                    }
                    zoomActivity.cameraController.openCamera();
                    zoomActivity.zoomLevel = 1.0f;
                    zoomActivity.previousZoomLevel = 1.0f;
                    // This runs only after both zoom fields are 1.0, so applyZoom sees the reset
                    // levels.
                    zoomActivity.applyZoom(0.0f);
                    zoomActivity.refreshCameraSettings();
                    Toast.makeText(zoomActivity, "Reset successfully !", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    // Any failure while reopening is rethrown unchecked rather than swallowed, so
                    // it propagates out of the click.
                    throw new RuntimeException(e);
                }
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
