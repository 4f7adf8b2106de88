/*
 * Home screen with four tappable tiles, each bound to SlashClickListener with its own code from 0
 * to 3. When a network is available at creation it initializes the Mobile Ads SDK and requests a
 * native ad with muted video, whose result is handed to AdComponentHelper. Back navigation depends
 * on connectivity at that moment: online it opens Activity_Exit and finishes, offline it asks for
 * confirmation in a dialog.
 */
package com.drarebex.cam.function1.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ak;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.Activity_Exit;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import app.signal.AdComponentHelper;

import q3.j_2;

import listeners.AdErrorLogListener;
import app.camera.listeners.NoOpCallback;
import app.camera.listeners.SlashClickListener;
import app.camera.listeners.SlashDialogClickListener;

public class SlashActivity extends AppCompatActivity {
    public RelativeLayout relStart;
    public RelativeLayout relPhotoCreation1;
    public RelativeLayout relVideoCreation;
    public RelativeLayout relRateUs;
    public AlertDialog.Builder builder;
    public NativeAd nativeAd;


    @Override
    public final void onBackPressed() {
        // Any exception is caught and ignored, and the default back behavior is invoked only in
        // the online branch, so offline the screen stays until the dialog's buttons act.
        try {
            // Connectivity is checked again on each back press rather than reused from onCreate.
            if (MyViews1.isNetworkAvailable(SlashActivity.this)) {
                Intent i = new Intent(SlashActivity.this, Activity_Exit.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                super.onBackPressed();
            } else {
                builder = new AlertDialog.Builder(SlashActivity.this, android.R.style.Theme_DeviceDefault_Light_Dialog);
                builder.setMessage("Are you sure want to exit this application?");
                builder.setCancelable(true);
                // The Yes and No buttons share SlashDialogClickListener, told apart by codes 0 and
                // 1.
                builder.setPositiveButton("Yes", new SlashDialogClickListener(this, 0));
                builder.setNegativeButton("No", new SlashDialogClickListener(this, 1));
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // Dialog buttons exist only after show(), so their text colors can only be set
                // here; before it getButton returns null.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black1));
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black1));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slash_activity);
        try {
            // Ads are set up only when online, and an exception from that setup is rethrown,
            // crashing onCreate.
            if (MyViews1.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new NoOpCallback(3, this));
                // The native ad request is sent right after initialize, without waiting for its
                // completion callback.
                loadNativeAd();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        relStart = findViewById(R.id.relStart);
        relPhotoCreation1 = findViewById(R.id.relPhotoCreation1);
        relVideoCreation = findViewById(R.id.relVideoCreation);
        relRateUs = findViewById(R.id.relRateUs);

        relStart.setOnClickListener(new SlashClickListener(this, 0));
        relPhotoCreation1.setOnClickListener(new SlashClickListener(this, 1));
        relVideoCreation.setOnClickListener(new SlashClickListener(this, 2));
        relRateUs.setOnClickListener(new SlashClickListener(this, 3));
    }


    public final void loadNativeAd() {
        // Each call builds a fresh loader from the native ad unit string and sends one request.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string
                .native_ads));
        builder.forNativeAd(new AdComponentHelper(this));
        VideoOptions.Builder nativeAdOptionsBuilder = new VideoOptions.Builder();
        // Video in the native ad starts muted, without custom controls and without
        // click-to-expand.
        nativeAdOptionsBuilder.startMuted = true;
        nativeAdOptionsBuilder.customControlsRequested = false;
        nativeAdOptionsBuilder.clickToExpandRequested = false;
        try {
            // The VideoOptions built above go into this call together with fixed values; a
            // RemoteException from it is caught so the listener and request below still go ahead.
            builder.b.R1(new ak(4, false, -1, false, 1, new VideoOptions(nativeAdOptionsBuilder), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            j_2.h("Failed to specify native ad options", e);
        }
        builder.withAdListener(new AdErrorLogListener(1));
        AdLoader adLoader = builder.build();
        AdRequest.Builder builder1 = new AdRequest.Builder(4);
        AdRequest adRequest = new AdRequest(builder1);
        adLoader.loadAd(adRequest);
    }
}
