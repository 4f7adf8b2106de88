/*
 * Full-screen info screen with one button handled by ClickHandler. When a validated network is
 * present it starts the Mobile Ads SDK and requests a native ad. The loaded ad goes to
 * InfoNativeAdListener, and load errors go to ErrorLogListener. Back opens PermissionActivity and
 * finishes this activity.
 */
package com.drarebex.cam.function1.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ak;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import handlers.ClickHandler;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import q3.j_2;

import listeners.InfoNativeAdListener;

import app.camera.listeners.ErrorLogListener;
import app.camera.listeners.NoOpCallback;

public class InfoActivity extends Activity {

    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.info_activity);
        try {
            // The native ad is requested only on a validated network; any exception here is
            // rethrown unchecked.
            if (MyViews1.isNetworkAvailable(getApplicationContext())) {
                MobileAds.initialize(this, new NoOpCallback(1, this));
                loadNativeAd();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        TextView button = findViewById(R.id.buttonInfoStart1);
        button.setOnClickListener(new ClickHandler(4, this));
    }

    /**
     * Builds a loader for the native ad unit id from resources, sets up its callbacks and video
     * options, then sends one request.
     */
    public final void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_ads));
        builder.forNativeAd(new InfoNativeAdListener(11, this));
        VideoOptions.Builder videoOptions = new VideoOptions.Builder();
        // Video in the ad starts muted, with no custom controls and no click-to-expand.
        videoOptions.startMuted = true;
        videoOptions.customControlsRequested = false;
        videoOptions.clickToExpandRequested = false;
        try {
            builder.b.R1(new ak(4, false, -1, false, 1, new VideoOptions(videoOptions), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            // A RemoteException is only logged, and the loader is still built and the request
            // still sent.
            j_2.h("Failed to specify native ad options", e);
        }
        builder.withAdListener(new ErrorLogListener(0));
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest(new AdRequest.Builder(4)));
    }

    @Override
    public void onBackPressed() {
        // Back goes to PermissionActivity instead of the previous screen; any exception on the way
        // is rethrown unchecked.
        try {
            Intent intent = new Intent(InfoActivity.this, PermissionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            InfoActivity.this.finish();
            InfoActivity.super.onBackPressed();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
