/*
 * Opens the share screen directly with the "path" and "type" extras the gallery sends, once for a
 * JPEG and once for an mp4. It checks what is shown, the send intents, deletion after a
 * confirmation and the video controls. Video timing comes from Robolectric's shadow VideoView and
 * the paused main looper.
 */
package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.drarebex.cam.function1.activity.ShareActivity;
import com.drarebex.cam.function1.activity.SlashActivity;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A8: the share screen shows an image or plays a video, shares it and deletes it when asked. */
@RunWith(RobolectricTestRunner.class)
public class ShareFlowTest {

    private static ShareActivity open(String path, String type) {
        Intent intent = new Intent().putExtra("path", path).putExtra("type", type);
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    @Test
    public void imageIsShownSharedAndDeletedAfterConfirming() throws Exception {
        Gallery.fresh(false);
        String photo = Gallery.jpeg(Gallery.folder("ultraZoomCam9"), "photo.jpg", 1_000_000L);
        ShareActivity share = open(photo, "Images");
        assertNotNull(((ImageView) share.findViewById(R.id.imgShare1)).getDrawable());
        // An "Images" open shows the picture and hides the video panel.
        assertEquals(View.GONE, share.findViewById(R.id.relVideoSHare).getVisibility());

        share.findViewById(R.id.txtSHARE1).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(photo, stream.getPath());

        // DELETE only opens a confirmation, so the file still exists until the positive button is
        // pressed.
        share.findViewById(R.id.txtDELETE1).performClick();
        assertTrue(new File(photo).exists());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the dialog button. After that the file is gone, home is
        // started and the share screen finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(photo).exists());
        assertEquals(SlashActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
        assertTrue(share.isFinishing());
    }

    @Test
    public void videoPlaysWithItsTimesTogglesAndIsSharedAsVideo() throws Exception {
        Gallery.fresh(false);
        String clip = Gallery.file(Gallery.folder("ultraZoomCam9"), "clip.mp4", 1_000_000L);
        ShareActivity share = open(clip, "Videos");
        VideoView video = share.findViewById(R.id.shareVideoViews);
        // A "Videos" open hides relShareStage and starts playing the clip's path.
        assertEquals(View.GONE, share.findViewById(R.id.relShareStage).getVisibility());
        assertEquals(clip, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());

        // A duration of 125,000 ms is 125 s, shown as 02:05. Seeking to 65,000 ms shows 01:05 and
        // sets the seek bar to the same milliseconds. The 20 ms idle lets the posted updater run.
        shadowOf(video).setDuration(125_000);
        video.seekTo(65_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals("02:05", ((TextView) share.findViewById(R.id.txtPlayer)).getText().toString());
        assertEquals("01:05", ((TextView) share.findViewById(R.id.txtBar1)).getText().toString());
        assertEquals(65_000, share.seekBar.getProgress());

        share.playPauseButton.performClick();
        assertFalse(video.isPlaying());
        share.playPauseButton.performClick();
        assertTrue(video.isPlaying());
        // The completion callback, here with a null player, sets the button back to the play icon.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(R.drawable.baseline_play_circle_24, shadowOf(share.playPauseButton.getDrawable()).getCreatedFromResId());

        share.findViewById(R.id.txtSHARE1).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", sent.getType());

        // Leaving the screen stops the time labels' updates.
        share.onDestroy();
        // hasCallbacks checks for this exact Runnable, so the updater posted on the screen's
        // handler has been removed.
        assertFalse(share.handler.hasCallbacks(share.progressUpdater));
    }
}
