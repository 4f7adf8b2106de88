/*
 * Drives SplashActivity from launch to PermissionActivity under a paused Robolectric main looper,
 * advancing its delayed steps with idleFor. The offline test checks that the loader turns into the
 * start button after two seconds. The online test follows the consent request, an ad load that
 * clears the held ad, and a loaded ad handed in through CallbackBinder. A start press then waits
 * with a progress dialog before showing the ad and moving on. RecordedAd records where show() was
 * called and keeps the content callback so the test can fire dismissal itself.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import app.ads.CallbackBinder;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.drarebex.cam.function1.activity.MyViews1;
import com.drarebex.cam.function1.activity.PermissionActivity;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.SplashActivity;

import consent.ConsentInfo;
import consent.ConsentRegistry;
import consent.LazyValue;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A1: the splash screen, its timers and the way on to the permissions. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    /** A loaded interstitial as a test hands it in; it records where it was shown. */
    static final class RecordedAd extends InterstitialAd {
        Activity shownOn;
        FullScreenContentCallback callback;

        @Override
        public void show(Activity activity) {
            shownOn = activity;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }
    }

    @Test
    public void offlineStartOpensPermissionsAtOnce() {
        Screens.setOnline(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.loaderView.getVisibility());
        assertEquals(View.GONE, splash.startButton.getVisibility());

        // Two seconds of main-looper time runs the loader's delayed step; before it, the loader
        // shows and the start button is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, splash.loaderView.getVisibility());
        assertEquals(View.VISIBLE, splash.startButton.getVisibility());

        splash.startButton.performClick();
        assertTrue(splash.isFinishing());
        Screens.follow(splash, PermissionActivity.class);
    }

    @Test
    public void firstLaunchIsWrittenOnce() {
        MyViews1 app = (MyViews1) RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // Robolectric creates the application before each test, so FIRST_LAUNCH is already
        // written; -1 marks a missing value, and a second onCreate must leave the stored time as
        // it was.
        long first = preferences.getLong("FIRST_LAUNCH", -1);
        assertTrue(first > 0);
        app.onCreate();
        assertEquals(first, preferences.getLong("FIRST_LAUNCH", -1));
    }

    @Test
    public void onlineConsentThenStartWaitsForTheAdAndShowsIt() {
        Screens.setOnline(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // requestStarted shows the splash asked for consent during setup().
        ConsentInfo consent = (ConsentInfo) ((LazyValue) ConsentRegistry.from(splash).infoProvider).get();
        assertTrue(consent.requestStarted);
        // A load that finds no ad clears the one held.
        splash.interstitialAd = new RecordedAd();
        splash.loadInterstitialAd();
        // Idling runs the load's posted callbacks before the held ad is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(splash.interstitialAd);

        RecordedAd ad = new RecordedAd();
        new CallbackBinder(0, splash).onAdLoaded(ad);
        assertSame(ad, splash.interstitialAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        splash.startButton.performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog && wait.isShowing());
        // With an ad held, the start press shows a progress dialog and opens nothing yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Two more seconds close the dialog, show the ad on the splash, clear adTimer and start
        // PermissionActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(wait.isShowing());
        assertSame(splash, ad.shownOn);
        assertNull(splash.adTimer);
        Screens.follow(splash, PermissionActivity.class);

        // Firing the dismissal callback the splash registered must drop its reference to the ad.
        ad.callback.onAdDismissedFullScreenContent();
        assertNull(splash.interstitialAd);
    }
}
