/*
 * Dispatches the share screen's buttons by actionIndex: 0 shares the shown file, 1 opens a delete
 * confirmation dialog wired to DeleteConfirmListener, and any other value toggles video playback.
 * The file and mediaPath fields of ShareActivity must be set before the share button is used.
 */
package app.camera.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.ShareActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final ShareActivity activity;

    public ShareClickListener(ShareActivity shareActivity, int i) {
        this.actionIndex = i;
        this.activity = shareActivity;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        switch (this.actionIndex) {
            case 0: {
                ShareActivity shareActivity = this.activity;
                // The type is picked by a substring test on the whole path. For example,
                // /x/IMG_1.jpg takes the image route and /x/VID_1.mp4 takes the video route; a
                // path with jpg anywhere in it counts as an image.
                if (shareActivity.mediaPath.contains("jpg")) {
                    // FileProvider gives a content URI for the file rather than a file path.
                    uri = FileProvider.getUriForFile(shareActivity.getApplicationContext(), shareActivity.file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    // The image is sent straight to a handler, while video goes through the system chooser.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("image/*");
                    shareActivity.startActivity(intent);
                    return;
                }
                Intent videoIntent = new Intent("android.intent.action.SEND");
                videoIntent.setType("video/*");
                videoIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(shareActivity.getApplicationContext(), shareActivity.file));
                shareActivity.startActivity(Intent.createChooser(videoIntent, "Share Video"));
                return;
            }
            case 1: {
                ShareActivity shareActivity = this.activity;
                shareActivity.getClass();
                try {
                    // Building and showing the dialog happens inside the try, so any exception
                    // there leaves the screen with no dialog and no message.
                    AlertDialog.Builder builder = new AlertDialog.Builder(shareActivity, android.R.style.Theme_DeviceDefault_Light_Dialog);
                    builder.setMessage("Are you sure want to delete this item?");
                    builder.setCancelable(true);
                    // The Yes listener gets index 0 and performs the delete; the No listener gets
                    // index 1 and only dismisses the dialog.
                    builder.setPositiveButton("Yes", new DeleteConfirmListener(shareActivity, 0));
                    builder.setNegativeButton("No", new DeleteConfirmListener(shareActivity, 1));
                    AlertDialog create = builder.create();
                    create.show();
                    // getButton needs the dialog shown first.
                    create.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(shareActivity.getResources().getColor(R.color.black1));
                    create.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(shareActivity.getResources().getColor(R.color.black1));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            default: {
                ShareActivity shareActivity = this.activity;
                // Clears the view's background on every toggle, before playback is checked.
                shareActivity.shareVideoViews.setBackgroundDrawable(null);
                // The icon shows the action the next tap performs: paused shows play, and playing
                // shows pause.
                if (shareActivity.shareVideoViews.isPlaying()) {
                    shareActivity.shareVideoViews.pause();
                    shareActivity.playPauseButton.setImageResource(R.drawable.baseline_play_circle_24);
                    return;
                }
                shareActivity.shareVideoViews.start();
                shareActivity.playPauseButton.setImageResource(R.drawable.baseline_pause_circle_24);
                return;
            }
        }
    }
}
