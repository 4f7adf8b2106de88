/*
 * Reads audio state through ApiCompat. applyCutoutMode acts only when the ci.f1 flag is on, the
 * monitor config has no override and the activity is not in multi-window mode. In that case it
 * switches the window to cutout mode 1 if needed and installs a CutoutInsetsListener on the decor
 * view.
 */
package app.signal;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.ci;

import app.client.AdsConfig;
import app.compat.ApiCompat;
import app.runtime.AdsRuntime;

public class WindowCompatHelper extends BaseWindowHelper {


    @Override
    public final int readAudioState(AudioManager audioManager) {
        return ApiCompat.readAudioState(audioManager);
    }

    @Override
    public final void applyCutoutMode(Activity activity) {
        if (((Boolean) AdsConfig.instance.flags.get(ci.f1)).booleanValue()) {
            if (AdsRuntime.instance.monitor.getConfig().getOverride() == null && !activity.isInMultiWindowMode()) {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int i = attributes.layoutInDisplayCutoutMode;

                // Switch the window to cutout mode 1 unless it already uses it
                if (1 != i) {
                    ApiCompat.setCutoutMode(attributes, 1);
                    // The changed attributes take effect only when passed back to the window.
                    window.setAttributes(attributes);
                }

                // Installed even when the window was already in mode 1.
                activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(activity));
            }
        }
    }

    public WindowCompatHelper(int i) {
        super(i);
    }
}
