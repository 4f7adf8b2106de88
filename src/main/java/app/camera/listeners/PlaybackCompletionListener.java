/*
 * When the share screen's video finishes, resets the button to its play image and the seek bar to
 * 0, then posts the activity's progressUpdater on its handler after 10 ms.
 */
package app.camera.listeners;

import android.media.MediaPlayer;

import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;
import com.drarebex.cam.function1.activity.ShareActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ShareActivity activity;

    public PlaybackCompletionListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ShareActivity shareActivity = this.activity;
        shareActivity.playPauseButton.setImageResource(R.drawable.baseline_play_circle_24);
        shareActivity.seekBar.setProgress(0);
        shareActivity.handler.postDelayed(shareActivity.progressUpdater, 10L);
    }
}
