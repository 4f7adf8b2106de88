/*
 * Stand-in for the mobile-ads SDK (not rebuilt): calls of newer platform APIs.
 */
package app.compat;

import android.media.AudioManager;
import android.view.WindowManager;

public final class ApiCompat {
    private ApiCompat() {
    }

    /** The lowest volume of the music stream. */
    public static int readAudioState(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
