/*
 * After a two-second wait, clears the splash activity's timer field, hides the loader and shows
 * the start button. If no interstitial is loaded yet, it asks the activity to load one.
 */
package app.ads;

import android.os.CountDownTimer;
import android.view.View;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.SplashActivity;

/**
 * 专用于 SplashActivity 的倒计时器
 */
public final class SplashTimer extends CountDownTimer {

    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity) {
        // 总时长 2 秒，间隔 1 秒
        super(2000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // 1. 定时器清理
        SplashActivity activity = this.activity;
        // Clearing the field marks the countdown as over, so a new one can be assigned.
        CountDownTimer splashTimer = activity.splashTimer;
        if (splashTimer != null) {
            splashTimer.cancel();
            activity.splashTimer = null;
        }

        // 2. 切换视图状态
        activity.loaderView.setVisibility(View.GONE); // 隐藏 Loader
        activity.startButton.setVisibility(View.VISIBLE); // 显示 Button

        // 3. 如果广告未加载，尝试重新加载
        if (activity.interstitialAd == null) {
            activity.loadInterstitialAd();
        }
    }
}
