/*
 * One click listener is shared by the splash and exit screens, and actionId picks the behaviour:
 * finish, go to SlashActivity, open the rating dialog, or take the splash ad path. On the ad path
 * with a network, it shows a blocking progress dialog and starts a two-second DelayedActionTimer
 * stored on the SplashActivity. That timer later moves on and shows any loaded interstitial.
 * Without a network, it goes straight to PermissionActivity. Any value other than 0, 1 or 2 takes
 * the splash path.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.Activity_Exit;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.SplashActivity;
import com.drarebex.cam.function1.activity.MyViews1;
import com.drarebex.cam.function1.activity.PermissionActivity;
import com.drarebex.cam.function1.activity.SlashActivity;

import guy4444.smartrate.SmartRate;

/**
 * 通用的按钮点击监听器
 * 用于处理 SplashActivity 和 Activity_Exit 的按钮逻辑
 */
public final class ButtonClickListener implements View.OnClickListener {

    // 逻辑ID：区分具体执行哪段逻辑
    // 0: Activity_Exit -> 直接退出
    // 1: Activity_Exit -> 打开 SlashActivity
    // 2: Activity_Exit -> 评价应用
    // 其他: SplashActivity -> 显示广告进度条
    public final int actionId;
    
    // 持有的 Activity 上下文 (使用基类 Activity 以兼容不同子类)
    public final Activity activity;

    /**
     * 构造函数
     * @param activity 当前的 Activity 实例
     * @param actionId 动作ID
     */
    public ButtonClickListener(Activity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0: // --- Activity_Exit: 退出 ---
                activity.finish();
                break;

            case 1: // --- Activity_Exit: 打开 SlashActivity ---
                openHome(activity);
                break;

            case 2: // --- Activity_Exit: 评价应用 ---
                try {
                    SmartRate.Rate(activity, "Rate Us", "Tell others what you think about this app", "Continue", "Please take a moment and rate us on Google Play", "click here", "Cancel", "Thanks for the feedback", Color.parseColor("#43A047"), 4);
                } catch (Exception e) {
                    // Any exception from the rating dialog is rethrown unchecked, so it ends the
                    // click with a crash rather than being ignored.
                    throw new RuntimeException(e);
                }
                break;

            default: // --- SplashActivity: 广告按钮 ---
                // Throws ClassCastException if a non-splash activity is paired with an id outside
                // 0..2.
                SplashActivity splashActivity = (SplashActivity) activity;
                try {
                    if (MyViews1.isNetworkAvailable(splashActivity)) {
                        // Made non-cancelable so the user cannot dismiss it before the timer fires
                        // and closes it.
                        final ProgressDialog progressDialog = ProgressDialog.show(splashActivity, "", "Showing Ads...", true);
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();

                        // Kind 0 makes the timer treat its target as the SplashActivity; the field
                        // is kept so the timer can cancel and clear it when it finishes.
                        splashActivity.adTimer = new DelayedActionTimer(splashActivity, progressDialog, 0);
                        splashActivity.adTimer.start();
                    } else {
                        Intent intent = new Intent(splashActivity, PermissionActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        splashActivity.startActivity(intent);
                        splashActivity.finish();
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * 启动 SlashActivity
     */
    private void openHome(Activity activityContext) {
        // Starts SlashActivity and finishes the current activity so that Back does not return to
        // it.
        Intent intent = new Intent(activityContext, SlashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityContext.startActivity(intent);

        activityContext.finish();
    }
}
