/*
 * Handles clicks on the SlashActivity's buttons, chosen by mode. Mode 0 opens ZoomActivity and
 * finishes this screen. Modes 1 and 2 open CreationActivity on the saved-pictures folder with the
 * same extras; mode 1 also finishes this screen, while mode 2 keeps it and ignores any failure.
 * Any other mode shows a SmartRate rating dialog and ignores any exception it throws.
 */
package app.camera.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.CreationActivity;
import com.drarebex.cam.function1.activity.MyViews1;
import com.drarebex.cam.function1.activity.SlashActivity;
import com.drarebex.cam.function1.activity.ZoomActivity;

import guy4444.smartrate.SmartRate;

public final class SlashClickListener implements View.OnClickListener {
    public final SlashActivity activity;
    public final int mode;

    public SlashClickListener(SlashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        SlashActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Intent intent = new Intent(activity, ZoomActivity.class);
                // setFlags replaces any flags already on the Intent, and addFlags then adds
                // CLEAR_TOP on top of CLEAR_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                // Finishing removes this screen from the back stack, so Back from ZoomActivity
                // does not return here.
                activity.finish();
                return;
            case 1:
                Intent intent2 = new Intent(activity, CreationActivity.class);
                boolean _3gp = MyViews1.autoPlayEnabled;
                intent2.putExtra("Name", "Recent Story");
                // The path joins the pictures root from MyViews1 with the sdcardviews string
                // resource. ZoomActionRunnable saves videos in a folder named by the same resource
                // under the public Pictures directory.
                intent2.putExtra("path", MyViews1.picturesFolderRoot + activity.getString(R.string.sdcardviews));
                // "Name", "path" and "type" are the extra keys CreationActivity receives, all with
                // plain string values.
                intent2.putExtra("type", "Status_Type");
                activity.startActivity(intent2);
                activity.finish();
                return;
            case 2:
                try {
                    Intent intent3 = new Intent(activity, CreationActivity.class);
                    boolean _3gp2 = MyViews1.autoPlayEnabled;
                    intent3.putExtra("Name", "Recent Story");
                    intent3.putExtra("path", MyViews1.picturesFolderRoot + activity.getString(R.string.sdcardviews));
                    intent3.putExtra("type", "Status_Type");
                    activity.startActivity(intent3);
                    // Unlike mode 1 this leaves the current screen open, so Back returns to it.
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                try {
                    // Any exception from the rating dialog is caught and dropped, so a failure
                    // here never escapes the click.
                    SmartRate.Rate(activity, "Rate Us", "Tell others what you think about this app", "Continue", "Please take a moment and rate us on Google Play", "click here", "Cancel", "Thanks for the feedback", Color.parseColor("#43A047"), 4);
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }
}
