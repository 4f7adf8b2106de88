/*
 * Shows one image or video file named by the launching intent's "path" and "type" extras, with
 * share, delete and play/pause controls and, when online, an adaptive banner ad. onCreate picks
 * the image or video layout from the type. For video it starts playback, begins a
 * self-rescheduling progress loop through handler, updateProgress and progressUpdater, and grabs
 * an early frame into bitmap. onPause reuses that bitmap as the paused video's background, and
 * onDestroy removes the progress callback and destroys the ad. A back press counts a launch in
 * MyViews1 and, when MyViews1.autoPlayEnabled is set, opens SlashActivity with task-clearing
 * flags.
 */
package com.drarebex.cam.function1.activity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;

import app.camera.listeners.PlaybackCompletionListener;
import app.camera.listeners.ShareClickListener;

public class ShareActivity extends AppCompatActivity {
    /**
     * bitmap holds the frame taken near the start of a video in onCreate, and onPause sets it as
     * the video view's background; it stays null for images or when frame retrieval fails.
     */
    public Bitmap bitmap;
    public TextView txtDelete1;
    public String mediaPath;
    public String mediaType;
    public File file;
    public ImageView imgShare1;
    public RelativeLayout relShareStage;
    public RelativeLayout relVideoLayout;
    public VideoView shareVideoViews;
    public LinearLayout linButtonShare;
    public ImageView playPauseButton;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread creating the
     * activity; progressUpdater is posted only through this handler and removed from it in
     * onDestroy.
     */
    public final android.os.Handler handler = new android.os.Handler();
    public TextView barText, playerText;
    public SeekBar seekBar;
    /**
     * adView stays null when no network was reported in onCreate, which is why onPause, onResume
     * and onDestroy check it first.
     */
    public AdView  adView;
    public FrameLayout bannerContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.share_activity);
        try {
            // The banner is only built and requested when MyViews1 reports a network; offline the
            // container stays empty.
            if (MyViews1.isNetworkAvailable(getApplicationContext())) {
                bannerContainer = findViewById(R.id.bannerAds1);
                adView = new AdView(this);
                adView.setAdUnitId(getString(R.string.banner_ads_collpase));
                final Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                // Before the first layout pass the container normally reports a width of 0, so the
                // screen width is used instead.
                float adWidthPixels = bannerContainer.getWidth();
                if (adWidthPixels == 0) {
                    adWidthPixels = displayMetrics.widthPixels;
                }
                // Adaptive banner sizes take a width in dp: a 1080 px screen at density 2.75 gives
                // 1080 / 2.75 = 392.7, truncated to 392 dp.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ShareActivity.this, adWidth);
                adView.setAdSize(adSize);
                AdRequest.Builder requestBuilder = new AdRequest.Builder(4);
                AdRequest adRequest = new AdRequest(requestBuilder);
                adView.loadAd(adRequest);
                bannerContainer.addView(adView);
            }
        } catch (Exception e) {
            // Any failure while setting up the ad is rethrown unchecked, so onCreate ends with a
            // crash rather than continuing without an ad.
            throw new RuntimeException(e);
        }
        ImageView imgShare2 = findViewById(R.id.imgShare2);
        linButtonShare = findViewById(R.id.linButtonShare);
        imgShare1 = findViewById(R.id.imgShare1);
        shareVideoViews = findViewById(R.id.shareVideoViews);
        txtDelete1 = findViewById(R.id.txtDELETE1);
        relShareStage = findViewById(R.id.relShareStage);
        relVideoLayout = findViewById(R.id.relVideoSHare);
        playPauseButton = findViewById(R.id.playPauseButton);
        TextView txtSHARE1 = findViewById(R.id.txtSHARE1);
        // The same listener class is attached to the share, delete and play/pause views, with
        // codes 0, 1 and 2.
        txtSHARE1.setOnClickListener(new ShareClickListener(this, 0));

        if (MyViews1.autoPlayEnabled) {
            txtDelete1.setVisibility(View.VISIBLE);
        } else {
            txtDelete1.setVisibility(View.GONE);
        }
        txtDelete1.setOnClickListener(new ShareClickListener(this, 1));
        int height = this.getResources().getDisplayMetrics().heightPixels;
        int width = this.getResources().getDisplayMetrics().widthPixels;
        // Sizes the play/pause button against a 1080 x 1920 reference where it is 100 px square;
        // on 720 x 1280 this gives 720*100/1080 = 66 by 1280*100/1920 = 66, and multiplying first
        // leaves truncation to the last step.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(width * 100 / 1080, height * 100 / 1920);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        playPauseButton.setLayoutParams(layoutParams1);

        Intent i = getIntent();
        // Both extras must be present: the path is cut at its last slash and the type is compared
        // below, so a null or slash-free path throws here.
        mediaPath = i.getStringExtra("path");
        mediaType = i.getStringExtra("type");
        barText = findViewById(R.id.txtBar1);
        playerText = findViewById(R.id.txtPlayer);
        seekBar = findViewById(R.id.seekBarPlayer);
        seekBar.setEnabled(false);
        // Parent directory without a trailing slash, e.g. /storage/Pictures/a.jpg gives
        // /storage/Pictures, compared exactly with MyViews1.picturesFolderPath.
        String folderPath = mediaPath.substring(0, mediaPath.lastIndexOf("/"));
        if (folderPath.equals(MyViews1.picturesFolderPath)) {
            if (MyViews1.autoPlayEnabled) {
                txtDelete1.setVisibility(View.VISIBLE);
            } else {
                txtDelete1.setVisibility(View.GONE);
            }
        }
        file = new File(mediaPath);
        // Only "Images" and "Videos" are handled; any other type leaves every layout as inflated
        // and loads nothing.
        if (mediaType.equals("Images")) {
            relVideoLayout.setVisibility(View.GONE);
            linButtonShare.setVisibility(View.GONE);
            Glide.get(this).requestManagerRetriever.get(this).load(FileProvider.getUriForFile(getApplicationContext(), file)).into(imgShare1);
        } else if (mediaType.equals("Videos")) {
            relShareStage.setVisibility(View.GONE);
            linButtonShare.setVisibility(View.VISIBLE);
            shareVideoViews.setVideoPath(file.getPath());
            shareVideoViews.setOnCompletionListener(new PlaybackCompletionListener(this));
            // Playback starts at once and updateProgress begins the 10 ms refresh loop, which
            // keeps rescheduling itself until onDestroy removes it.
            shareVideoViews.start();
            updateProgress();
            try{
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(file.getPath());
                // The time argument is in microseconds, so this asks for a frame near 1 ms; a
                // failure is caught and leaves bitmap null.
                bitmap = mediaMetadataRetriever.getFrameAtTime(1000);
                mediaMetadataRetriever.release();
            }catch (Exception e){
                String s = e.toString();
            }
        }
        playPauseButton.setOnClickListener(new ShareClickListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        if (MyViews1.autoPlayEnabled) {
            // launchCount is incremented on every back press, whichever branch runs.
            MyViews1.launchCount += 1;
            Intent i = new Intent(ShareActivity.this, SlashActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // With autoPlayEnabled the home screen is started and this activity finished before
            // the default back handling runs.
            startActivity(i);
            finish();
        } else {
            MyViews1.launchCount += 1;
        }

        super.onBackPressed();
    }

    /**
     * One shared instance is posted by updateProgress and calls back into it, forming the loop;
     * keeping a single reference is what lets removeCallbacks cancel it.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * Refreshes both time labels and the seek bar, then posts progressUpdater, so each call
     * schedules the next one about 10 ms later on the same handler.
     */
    public final void updateProgress() {
        // The seek bar range is reset on every tick, so it follows the duration once the video is
        // prepared.
        seekBar.setMax(shareVideoViews.getDuration());
        long seconds = MILLISECONDS.toSeconds(shareVideoViews.getCurrentPosition());
        // Both labels use mm:ss: 75,500 ms gives 1 minute and 75 - 60 = 15 seconds, shown as
        // 01:15; minutes are not capped, so 3,600,000 ms shows 60:00.
        barText.setText(String.format("%02d:%02d", MILLISECONDS.toMinutes(shareVideoViews.getCurrentPosition()),
                seconds - MINUTES.toSeconds(MILLISECONDS.toMinutes(shareVideoViews.getCurrentPosition()))));
        playerText.setText(String.format("%02d:%02d", MILLISECONDS.toMinutes((long) shareVideoViews.getDuration()),
                MILLISECONDS.toSeconds((long) shareVideoViews.getDuration()) - MINUTES.toSeconds(MILLISECONDS.toMinutes((long) shareVideoViews.getDuration()))));
        // The seek bar only displays progress; it was disabled in onCreate, so it cannot be
        // dragged.
        seekBar.setProgress(shareVideoViews.getCurrentPosition());
        handler.postDelayed(progressUpdater, 10);
    }

    @Override
    public final void onPause() {
        try {
            // Shows the stored frame behind the paused video and the play icon; any exception here
            // is swallowed so super.onPause still runs.
            shareVideoViews.pause();
            shareVideoViews.setBackgroundDrawable((new BitmapDrawable(bitmap)));
            playPauseButton.setImageResource(R.drawable.baseline_play_circle_24);
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {

        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public final void onDestroy() {
        // Dropping the pending progressUpdater post ends the self-rescheduling loop, and it runs
        // before teardown so no further tick is queued.
        handler.removeCallbacks(progressUpdater);
        try {
            if(adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {

        }
        super.onDestroy();
    }
}
