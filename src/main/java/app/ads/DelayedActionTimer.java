/*
 * Two-second countdown that, when it ends, closes the progress dialog, moves to the next screen
 * and shows any interstitial the owner has loaded. Kind 0 treats the target as a SplashActivity
 * and goes to PermissionActivity. Any other kind treats it as a gallery ItemClickListener and goes
 * to ShareActivity with the listener's path and the adapter's media type. In both cases the
 * owner's adTimer is cancelled and cleared and the current activity is finished. The ad is shown
 * only after the new screen has been started.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.CountDownTimer;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.SplashActivity;
import com.drarebex.cam.function1.activity.MyViews1;
import com.drarebex.cam.function1.activity.PermissionActivity;
import com.drarebex.cam.function1.activity.ShareActivity;

import gallery.CreationAdapter;
import gallery.ItemClickListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DelayedActionTimer extends CountDownTimer {
    public final int kind;
    public final ProgressDialog progressDialog;
    public final Object target;

    public DelayedActionTimer(Object target, ProgressDialog progressDialog, int i) {
        // Runs 2000 ms in total with 1000 ms ticks; ticks are ignored, so only onFinish has any
        // effect.
        super(2000, 1000);
        this.kind = i;
        this.target = target;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        int kind = this.kind;
        ProgressDialog saved = this.progressDialog;
        Object target = this.target;

        switch (kind) {
            case 0: {
                SplashActivity splashActivity = (SplashActivity) target;
                // The stored timer is normally this one, and cancelling a finished CountDownTimer
                // has no effect; clearing the field lets a new click create a fresh timer.
                CountDownTimer cdt1 = splashActivity.adTimer;
                if (cdt1 != null) {
                    cdt1.cancel();
                    splashActivity.adTimer = null;
                }
                if (saved.isShowing()) {
                    saved.cancel();
                }
                Intent localIntent = new Intent(splashActivity, PermissionActivity.class);
                localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                localIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                splashActivity.startActivity(localIntent);
                splashActivity.finish();
                InterstitialAd t1 = splashActivity.interstitialAd;
                if (t1 != null) {
                    // Shown on the finished splash activity; the ad reference is not cleared here,
                    // because ClearOwnerCallback does that on dismiss or failure.
                    t1.show(splashActivity);
                }
                break;
            }
            default: {
                ItemClickListener listener = (ItemClickListener) target;
                CountDownTimer cdt = ((CreationAdapter) listener.adapter).adTimer;
                if (cdt != null) {
                    cdt.cancel();
                    ((CreationAdapter) listener.adapter).adTimer = null;
                }
                if (saved.isShowing()) {
                    saved.cancel();
                }
                MyViews1.adsEnabled = false;
                Intent localIntent = new Intent(((CreationAdapter) listener.adapter).activity, ShareActivity.class);
                localIntent.putExtra("path", listener.path);
                localIntent.putExtra("type", ((CreationAdapter) listener.adapter).mediaType);
                ((CreationAdapter) listener.adapter).activity.startActivity(localIntent);
                ((CreationAdapter) listener.adapter).activity.finish();
                CreationAdapter creationAdapter = (CreationAdapter) listener.adapter;
                InterstitialAd interstitialAd = creationAdapter.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(creationAdapter.activity);
                }
                break;
            }
        }
    }
}
