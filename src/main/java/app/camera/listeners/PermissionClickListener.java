/*
 * Handles taps on the permission screen's buttons, chosen by buttonIndex: 0 for camera, 1 for
 * storage, 2 for audio, and any other value for the start button. A permission button shows on
 * when the activity's own check passes. Otherwise it shows off and requests only the entries still
 * denied, using permissionsApi33 on API 33 and later and permissionsLegacy on API 23 to 32. Below
 * API 23 the button shows on without a request. Each group sends its own request code: camera 101,
 * storage 102, audio 103.
 */
package app.camera.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.InfoActivity;
import com.drarebex.cam.function1.activity.PermissionActivity;

import java.util.ArrayList;

public final class PermissionClickListener implements View.OnClickListener {
    /**
     * Set by whoever builds the listener; every value above 2 reaches the start-button branch.
     */
    public final int buttonIndex;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity permissionActivity, int i) {
        this.buttonIndex = i;
        this.activity = permissionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0: {
                PermissionActivity permissionActivity = this.activity;
                // When the activity's own check already passes, the button shows on and no request
                // is made.
                if (permissionActivity.hasCameraPermission()) {
                    permissionActivity.cameraButton.setImageResource(R.drawable.permission_btn_on);
                    return;
                }
                // The button stays off until a later tap finds the permission granted; this
                // listener does not switch it on when a request is answered.
                permissionActivity.cameraButton.setImageResource(R.drawable.permission_btn_off);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Only entry 0 is checked for this button. The array needs at least four
                    // entries overall, since the other buttons read indices 1 to 3.
                    String[] permissions = permissionActivity.permissionsApi33;
                    // checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED for the
                    // named permission.
                    int result = ContextCompat.checkSelfPermission(permissionActivity, permissions[0]);
                    ArrayList arrayList = new ArrayList();
                    // A permission not granted goes on the request list.
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        arrayList.add(permissions[0]);
                    }
                    // An empty list means every checked entry is granted, so the button turns on
                    // without a request.
                    if (arrayList.isEmpty()) {
                        permissionActivity.cameraButton.setImageResource(R.drawable.permission_btn_on);
                        return;
                    } else {
                        // Only denied entries are sent; for example, if entry 0 is denied, the
                        // request array is that single entry with code 101.
                        ActivityCompat.requestPermissions(permissionActivity, (String[]) arrayList.toArray(new String[arrayList.size()]), 101);
                        return;
                    }
                }
                // API 23 to 32 runs the same check against permissionsLegacy, which must follow
                // the same index layout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = permissionActivity.permissionsLegacy;
                    int result = ContextCompat.checkSelfPermission(permissionActivity, permissions[0]);
                    ArrayList arrayList = new ArrayList();
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        arrayList.add(permissions[0]);
                    }
                    if (arrayList.isEmpty()) {
                        permissionActivity.cameraButton.setImageResource(R.drawable.permission_btn_on);
                        return;
                    } else {
                        ActivityCompat.requestPermissions(permissionActivity, (String[]) arrayList.toArray(new String[arrayList.size()]), 101);
                        return;
                    }
                }
                // Below API 23 no runtime check is made and the button is shown on.
                permissionActivity.cameraButton.setImageResource(R.drawable.permission_btn_on);
                return;
            }
            case 1: {
                PermissionActivity permissionActivity = this.activity;
                // The activity's storage check decides first; the per-entry checks below run only
                // when it fails.
                if (permissionActivity.hasStoragePermissions()) {
                    permissionActivity.storageButton.setImageResource(R.drawable.permission_btn_on);
                    return;
                }
                // Storage covers two entries, 1 and 2, which are checked separately.
                permissionActivity.storageButton.setImageResource(R.drawable.permission_btn_off);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    String[] permissions = permissionActivity.permissionsApi33;
                    int firstResult = ContextCompat.checkSelfPermission(permissionActivity, permissions[1]);
                    int secondResult = ContextCompat.checkSelfPermission(permissionActivity, permissions[2]);
                    ArrayList arrayList = new ArrayList();
                    // Each denied entry is added on its own. For example, entry 1 granted and
                    // entry 2 denied gives a request for entry 2 alone; if both are denied, both
                    // are requested in index order.
                    if (firstResult != PackageManager.PERMISSION_GRANTED) {
                        arrayList.add(permissions[1]);
                    }
                    if (secondResult != PackageManager.PERMISSION_GRANTED) {
                        arrayList.add(permissions[2]);
                    }
                    if (arrayList.isEmpty()) {
                        permissionActivity.storageButton.setImageResource(R.drawable.permission_btn_on);
                        return;
                    } else {
                        // The storage request uses code 102 whichever entries it holds.
                        ActivityCompat.requestPermissions(permissionActivity, (String[]) arrayList.toArray(new String[arrayList.size()]), 102);
                        return;
                    }
                }
                // Same two-entry check for API 23 to 32, against permissionsLegacy.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = permissionActivity.permissionsLegacy;
                    int firstResult = ContextCompat.checkSelfPermission(permissionActivity, permissions[1]);
                    int secondResult = ContextCompat.checkSelfPermission(permissionActivity, permissions[2]);
                    ArrayList arrayList = new ArrayList();
                    if (firstResult != PackageManager.PERMISSION_GRANTED) {
                        arrayList.add(permissions[1]);
                    }
                    if (secondResult != PackageManager.PERMISSION_GRANTED) {
                        arrayList.add(permissions[2]);
                    }
                    if (arrayList.isEmpty()) {
                        permissionActivity.storageButton.setImageResource(R.drawable.permission_btn_on);
                        return;
                    } else {
                        ActivityCompat.requestPermissions(permissionActivity, (String[]) arrayList.toArray(new String[arrayList.size()]), 102);
                        return;
                    }
                }
                // Below API 23 storage is shown on without a check.
                permissionActivity.storageButton.setImageResource(R.drawable.permission_btn_on);
                return;
            }
            case 2: {
                PermissionActivity permissionActivity = this.activity;
                if (permissionActivity.hasAudioPermission()) {
                    permissionActivity.audioButton.setImageResource(R.drawable.permission_btn_on);
                    return;
                }
                // Audio follows the camera pattern, but with entry 3 and request code 103.
                permissionActivity.audioButton.setImageResource(R.drawable.permission_btn_off);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    String[] permissions = permissionActivity.permissionsApi33;
                    // Only one entry is checked, so the list holds zero or one item.
                    int result = ContextCompat.checkSelfPermission(permissionActivity, permissions[3]);
                    ArrayList arrayList = new ArrayList();
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        arrayList.add(permissions[3]);
                    }
                    if (arrayList.isEmpty()) {
                        permissionActivity.audioButton.setImageResource(R.drawable.permission_btn_on);
                        return;
                    } else {
                        ActivityCompat.requestPermissions(permissionActivity, (String[]) arrayList.toArray(new String[arrayList.size()]), 103);
                        return;
                    }
                }
                // API 23 to 32 checks entry 3 of permissionsLegacy.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = permissionActivity.permissionsLegacy;
                    int result = ContextCompat.checkSelfPermission(permissionActivity, permissions[3]);
                    ArrayList arrayList = new ArrayList();
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        arrayList.add(permissions[3]);
                    }
                    if (arrayList.isEmpty()) {
                        permissionActivity.audioButton.setImageResource(R.drawable.permission_btn_on);
                        return;
                    } else {
                        ActivityCompat.requestPermissions(permissionActivity, (String[]) arrayList.toArray(new String[arrayList.size()]), 103);
                        return;
                    }
                }
                // Below API 23 audio is shown on without a check.
                permissionActivity.audioButton.setImageResource(R.drawable.permission_btn_on);
                return;
            }
            default: {
                PermissionActivity permissionActivity = this.activity;
                // The start button goes ahead only when all three activity checks pass at tap
                // time; it does not look at the button images.
                if (permissionActivity.hasCameraPermission() && permissionActivity.hasStoragePermissions() && permissionActivity.hasAudioPermission()) {
                    permissionActivity.startButton.setBackgroundResource(R.drawable.baseline_pink);
                    // Starts InfoActivity, then finishes the permission screen.
                    Intent intent = new Intent(permissionActivity, InfoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    permissionActivity.startActivity(intent);
                    permissionActivity.finish();
                    return;
                }
                // With any permission missing, the button shows its off background and a toast
                // asks for permission; nothing is requested here.
                permissionActivity.startButton.setBackgroundResource(R.drawable.baseline_off_pink);
                Toast.makeText(permissionActivity, "Before pressing the go button, kindly provide permission.!", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
