/*
 * Handles the two buttons of the delete confirmation dialog opened from ShareActivity. Index 0
 * deletes the file at the activity's mediaPath through the content resolver, using a FileProvider
 * URI, then starts SlashActivity, finishes the share screen and shows a toast; any other index
 * only dismisses the dialog.
 */
package app.camera.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.drarebex.cam.function1.activity.ShareActivity;
import com.drarebex.cam.function1.activity.SlashActivity;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int buttonIndex;
    public final ShareActivity activity;

    public DeleteConfirmListener(ShareActivity shareActivity, int i) {
        this.buttonIndex = i;
        this.activity = shareActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.buttonIndex) {
            // ShareClickListener builds index 0 for the Yes button and index 1 for No.
            case 0:
                dialogInterface.dismiss();
                ShareActivity shareActivity = this.activity;
                File file = new File(shareActivity.mediaPath);
                if (!file.exists()) {
                    file.mkdir();
                }
                try {
                    if (file.exists()) {
                        Uri uri = FileProvider.getUriForFile(shareActivity, file);
                        shareActivity.getContentResolver().delete(uri, null, null);
                        Intent intent = new Intent(shareActivity, SlashActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        shareActivity.startActivity(intent);
                        shareActivity.finish();
                        Toast.makeText(shareActivity, "Delete Completely!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // When the file does not exist at this point, nothing is deleted and the
                    // activity stays open.
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
