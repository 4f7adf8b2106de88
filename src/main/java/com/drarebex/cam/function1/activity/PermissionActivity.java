/*
 * Shows a full-screen permission screen with three on/off images for camera, storage and audio, a
 * start control, and a banner ad when a network is reported. onCreate sets up the ad, paints each
 * image from the has*Permission checks, and binds every control to PermissionClickListener. The
 * has* checks pick one of the two permission arrays by SDK level, so both arrays must keep the
 * same positions. onRequestPermissionsResult and onRestart repaint the screen after the system
 * permission flow, and showPermissionDialog is the follow-up when a request still ends denied.
 */
package com.drarebex.cam.function1.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;

import app.camera.listeners.ExitDialogListener;
import app.camera.listeners.NoOpCallback;
import app.camera.listeners.PermissionClickListener;
import app.camera.listeners.PermissionDialogListener;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

@SuppressLint("SetJavaScriptEnabled")
public class PermissionActivity extends Activity {
    /**
     * Passed as 0 wherever a listener takes its first selector: the camera image, the dialog's yes
     * button and the exit dialog's Yes.
     */
    public static final int defaultValue = 0;

    /**
     * Null until loadBannerAd runs, which only happens on the network path, so every lifecycle
     * method checks it for null first.
     */
    public AdView bannerAd;
    public TextView startButton;

    public ImageView cameraButton;
    public ImageView storageButton;
    public ImageView audioButton;

    /**
     * Assigned only on the network path in onCreate, and loadBannerAd reads it, so it must be set
     * before that call.
     */
    public FrameLayout bannerContainer;


    /**
     * Position matters: 0 is camera, 1 and 2 are the two media entries, 3 is audio; every check in
     * this class reads by index from whichever array fits the SDK level.
     */
    public final String[] permissionsApi33 = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Used from API 23 to 32 and keeps the same four positions as permissionsApi33, so the
     * index-based checks only need to choose the array.
     */
    public final String[] permissionsLegacy = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.permission_activity);

        try {

            if (MyViews1.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new NoOpCallback(2, this));

                ArrayList<String> testDeviceIds = new ArrayList<>();

                RequestConfiguration.PublisherPrivacyPersonalizationState maxContentRating = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;

                RequestConfiguration configuration = new RequestConfiguration(-1, -1, null, testDeviceIds, maxContentRating);

                // Applied before loadBannerAd so the banner request uses it; the test-device list
                // is empty, and the variable named maxContentRating holds a personalization state,
                // not a rating.
                MobileAds.setRequestConfiguration(configuration);

                bannerContainer = findViewById(R.id.bannerAds1);

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float density = outMetrics.density;
                float adWidthPixels = bannerContainer.getWidth();

                // Fall back to the screen width while the container is not laid out yet.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Converts pixels to dp for the adaptive size: a screen 1080 px wide at density
                // 2.75 gives 1080 / 2.75 = 392.7, truncated to 392 dp.
                int adWidth = (int) (adWidthPixels / density);

                // The ad SDK picks the height for this width in the current orientation.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                loadBannerAd(adSize);
            }

        } catch (Exception e) {
            // Any failure during ad setup is rethrown unchecked, which ends onCreate before the
            // buttons are found and bound.
            throw new RuntimeException(e);
        }

        cameraButton = findViewById(R.id.buttonClickPermission1);
        storageButton = findViewById(R.id.buttonClickPermission2);
        audioButton = findViewById(R.id.buttonClickPermission3);
        startButton = findViewById(R.id.buttonInfoStart1);

        // Each image starts from the current grant state, so grants given earlier show as on when
        // the screen opens.
        if (hasCameraPermission()) {
            cameraButton.setImageResource(R.drawable.permission_btn_on);
        } else {
            cameraButton.setImageResource(R.drawable.permission_btn_off);
        }

        if (hasStoragePermissions()) {
            storageButton.setImageResource(R.drawable.permission_btn_on);
        } else {
            storageButton.setImageResource(R.drawable.permission_btn_off);
        }

        if (hasAudioPermission()) {
            audioButton.setImageResource(R.drawable.permission_btn_on);
        } else {
            audioButton.setImageResource(R.drawable.permission_btn_off);
        }

        // Start gets the active style only when all three groups pass; any one denied group keeps
        // the off style.
        if (hasCameraPermission() && hasStoragePermissions() && hasAudioPermission()) {
            startButton.setBackgroundResource(R.drawable.baseline_pink);

        } else {
            startButton.setBackgroundResource(R.drawable.baseline_off_pink);
        }

        // The listener gets this activity and a different selector for each control, 0 to 3.
        cameraButton.setOnClickListener(new PermissionClickListener(this, defaultValue));
        storageButton.setOnClickListener(new PermissionClickListener(this, 1));
        audioButton.setOnClickListener(new PermissionClickListener(this, 2));
        startButton.setOnClickListener(new PermissionClickListener(this, 3));
    }

    /**
     * Below API 23 there are no runtime permissions, so this and the other two checks return true
     * there and the images show on.
     */
    public final boolean hasAudioPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(this, permissionsApi33[3]) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(this, permissionsLegacy[3]) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }


    /**
     * On API 33 and up both media entries, images and video, must be granted, so checkRead and
     * checkWrite hold those two; on API 23 to 32 they hold external-storage read and write.
     */
    public final boolean hasStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int checkRead = ContextCompat.checkSelfPermission(this, permissionsApi33[1]);
            int checkWrite = ContextCompat.checkSelfPermission(this, permissionsApi33[2]);
            return checkRead == PackageManager.PERMISSION_GRANTED && checkWrite == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkRead = ContextCompat.checkSelfPermission(this, permissionsLegacy[1]);
            int checkWrite = ContextCompat.checkSelfPermission(this, permissionsLegacy[2]);
            return checkRead == PackageManager.PERMISSION_GRANTED && checkWrite == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Same SDK split as the other checks, reading index 0.
     */
    public final boolean hasCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(this, permissionsApi33[0]) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.checkSelfPermission(this, permissionsLegacy[0]) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Builds a new untitled dialog on each call; a tap outside won't close it, so the user has to
     * press one of its two buttons.
     */
    public final void showPermissionDialog() {
        final Dialog dialog = new Dialog(PermissionActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.permission_dialog);
        // A transparent window background lets the layout's own drawable give the dialog its
        // visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        TextView yesButton = dialog.findViewById(R.id.permissionDialog6);
        TextView noButton = dialog.findViewById(R.id.permissionDialog7);

        // PermissionDialogListener gets the dialog and selector 0 for the yes button, 1 for the no
        // button.
        yesButton.setOnClickListener(new PermissionDialogListener(this, dialog, defaultValue));
        noButton.setOnClickListener(new PermissionDialogListener(this, dialog, 1));

        dialog.show();
    }


    /**
     * Replaces whatever the container held with a new AdView, so a second call leaves only the
     * latest one, and bannerAd then points to it for the lifecycle methods.
     */
    public final void loadBannerAd(AdSize adSize) {
        bannerAd = new AdView(this);

        bannerAd.setAdUnitId(getResources().getString(R.string.banner_ads_normal));
        bannerAd.setBackgroundColor(getResources().getColor(android.R.color.holo_blue_light));

        bannerContainer.removeAllViews();
        bannerContainer.addView(bannerAd);

        // The ad size and unit id are set before loadAd, since the SDK needs both before it loads.
        bannerAd.setAdSize(adSize);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder(4);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        bannerAd.loadAd(adRequest);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int checkCamera = ContextCompat.checkSelfPermission(this, permissionsApi33[0]);
            int checkRead = ContextCompat.checkSelfPermission(this, permissionsApi33[1]);
            int checkWrite = ContextCompat.checkSelfPermission(this, permissionsApi33[2]);
            int checkAudio = ContextCompat.checkSelfPermission(this, permissionsApi33[3]);

            if (checkCamera == PackageManager.PERMISSION_GRANTED) {
                cameraButton.setImageResource(R.drawable.permission_btn_on);
            }
            // The storage image turns on when either of its two entries is granted, while the
            // start style below needs both.
            if (checkRead == PackageManager.PERMISSION_GRANTED || checkWrite == PackageManager.PERMISSION_GRANTED) {
                storageButton.setImageResource(R.drawable.permission_btn_on);
            }
            if (checkAudio == PackageManager.PERMISSION_GRANTED) {
                audioButton.setImageResource(R.drawable.permission_btn_on);
            }

            // Each request code goes with one group: 101 with camera, 102 with storage, 103 with
            // audio. The dialog appears only when that group is still denied, and for storage only
            // when both entries are denied.
            if (requestCode == 101 && checkCamera != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
            }
            if (requestCode == 102 && (checkRead != PackageManager.PERMISSION_GRANTED && checkWrite != PackageManager.PERMISSION_GRANTED)) {
                showPermissionDialog();
            }
            if (requestCode == 103 && checkAudio != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
            }

            // Start is only moved to the active style here, never back to off.
            if (checkCamera == PackageManager.PERMISSION_GRANTED && checkRead == PackageManager.PERMISSION_GRANTED && checkWrite == PackageManager.PERMISSION_GRANTED && checkAudio == PackageManager.PERMISSION_GRANTED) {
                startButton.setBackgroundResource(R.drawable.baseline_pink);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Same logic for API 23 to 32, using the legacy permission names.
            int checkCamera = ContextCompat.checkSelfPermission(this, permissionsLegacy[0]);
            int checkRead = ContextCompat.checkSelfPermission(this, permissionsLegacy[1]);
            int checkWrite = ContextCompat.checkSelfPermission(this, permissionsLegacy[2]);
            int checkAudio = ContextCompat.checkSelfPermission(this, permissionsLegacy[3]);

            if (checkCamera == PackageManager.PERMISSION_GRANTED) {
                cameraButton.setImageResource(R.drawable.permission_btn_on);
            }
            if (checkRead == PackageManager.PERMISSION_GRANTED || checkWrite == PackageManager.PERMISSION_GRANTED) {
                storageButton.setImageResource(R.drawable.permission_btn_on);
            }
            if (checkAudio == PackageManager.PERMISSION_GRANTED) {
                audioButton.setImageResource(R.drawable.permission_btn_on);
            }

            if (requestCode == 101 && checkCamera != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
            }
            if (requestCode == 102 && (checkRead != PackageManager.PERMISSION_GRANTED && checkWrite != PackageManager.PERMISSION_GRANTED)) {
                showPermissionDialog();
            }
            if (requestCode == 103 && checkAudio != PackageManager.PERMISSION_GRANTED) {
                showPermissionDialog();
            }

            if (checkCamera == PackageManager.PERMISSION_GRANTED && checkRead == PackageManager.PERMISSION_GRANTED && checkWrite == PackageManager.PERMISSION_GRANTED && checkAudio == PackageManager.PERMISSION_GRANTED) {
                startButton.setBackgroundResource(R.drawable.baseline_pink);
            }
        } else {
            // Below API 23 permissions are granted at install time, so every control is shown as
            // on.
            cameraButton.setImageResource(R.drawable.permission_btn_on);
            storageButton.setImageResource(R.drawable.permission_btn_on);
            audioButton.setImageResource(R.drawable.permission_btn_on);
            startButton.setBackgroundResource(R.drawable.baseline_pink);
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(PermissionActivity.this,
                    android.R.style.Theme_DeviceDefault_Light_Dialog);

            builder.setMessage("Are you sure want to exit this application?");
            builder.setCancelable(true);

            builder.setPositiveButton("Yes", new ExitDialogListener(this, defaultValue));
            builder.setNegativeButton("No", new ExitDialogListener(this, 1));

            final AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // getButton returns the buttons only after show(), so the text colors are set after
            // it.
            final Button yesButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            yesButton.setTextColor(getResources().getColor(R.color.black1));
            final Button noButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            noButton.setTextColor(getResources().getColor(R.color.black1));

        } catch (Exception e) {
        }
    }

    @Override
    public final void onPause() {
        // Pauses the banner before super.onPause, and any exception is dropped so the super call
        // still runs.
        try {
            if (bannerAd != null) {
                bannerAd.pause();
            }
        } catch (Exception e) {
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        // Calls super first, then resumes the banner, the mirror of onPause.
        super.onResume();

        try {
            if (bannerAd != null) {
                bannerAd.resume();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before the activity is torn down; bannerAd is null when no network
        // was reported at creation.
        try {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public final void onRestart() {
        // Runs when the user returns to this screen, for example from system settings. Images are
        // only switched on here, while the start style can go either way.
        super.onRestart();

        if (hasCameraPermission()) {
            cameraButton.setImageResource(R.drawable.permission_btn_on);
        }
        if (hasStoragePermissions()) {
            storageButton.setImageResource(R.drawable.permission_btn_on);
        }
        if (hasAudioPermission()) {
            audioButton.setImageResource(R.drawable.permission_btn_on);
        }

        if (hasCameraPermission() && hasStoragePermissions() && hasAudioPermission()) {
            startButton.setBackgroundResource(R.drawable.baseline_pink);

        } else {
            startButton.setBackgroundResource(R.drawable.baseline_off_pink);
        }
    }

}
