package app.signal;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

/**
 * Window and device reads for platforms without a display cutout; newer helpers override them.
 */
public class BaseWindowHelper {

    public BaseWindowHelper(int i) {
    }

    /** The phone's network type (TelephonyManager.NETWORK_TYPE_*), 0 when there is no phone. */
    public int readNetworkType(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? 0 : telephony.getNetworkType();
    }

    /** The lowest volume of the music stream, 0 before it could be set. */
    public int readAudioState(AudioManager audioManager) {
        return 0;
    }

    /** There is no cutout to lay out around. */
    public void applyCutoutMode(Activity activity) {
    }
}
