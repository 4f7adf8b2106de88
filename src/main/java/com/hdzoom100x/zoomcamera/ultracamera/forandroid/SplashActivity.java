package com.hdzoom100x.zoomcamera.ultracamera.forandroid;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarebex.cam.function1.activity.MyViews1;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.ads.AdsManager;
import app.ads.ButtonClickListener;
import app.ads.CallbackBinder;
import app.ads.SplashTimer;
import app.camera.listeners.NoOpCallback;

import flow.FlowCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Launcher screen: a loader shows for two seconds (SplashTimer), then the start button, which
 * moves on to PermissionActivity (ButtonClickListener). When online, consent is gathered first and
 * then an interstitial is loaded, to be shown on the way out.
 */
public class SplashActivity extends Activity {
    public CountDownTimer adTimer;
    public CountDownTimer splashTimer;
    public InterstitialAd interstitialAd;
    public View loaderView;
    public TextView startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);
        loaderView = findViewById(R.id.splashLoader);
        startButton = findViewById(R.id.splashStart);
        startButton.setOnClickListener(new ButtonClickListener(this, 3));

        if (MyViews1.isNetworkAvailable(getApplicationContext())) {
            if (AdsManager.instance == null) {
                AdsManager.instance = new AdsManager(getApplicationContext());
            }
            AdsManager.instance.gatherConsent(this, new FlowCallback(this::loadInterstitialAd));
        }
        splashTimer = new SplashTimer(this);
        splashTimer.start();
    }

    /**
     * Loads the interstitial into interstitialAd (CallbackBinder kind 0); offline nothing is asked.
     */
    public void loadInterstitialAd() {
        if (!MyViews1.isNetworkAvailable(getApplicationContext())) {
            return;
        }
        MobileAds.initialize(this, new NoOpCallback(0, this));
        AdRequest request = new AdRequest(new AdRequest.Builder(4));
        InterstitialAd.load(this, getString(R.string.interstial_ads_second), request, new CallbackBinder(0, this));
    }
}
