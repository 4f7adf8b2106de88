/*
 * Tests WindowCompatHelper.applyCutoutMode and LegacyWindowHelper.readNetworkType against the
 * shared AdsConfig.instance.flags map and the AdsRuntime monitor's config override. The cutout
 * test walks the cases that keep the window's layoutInDisplayCutoutMode at 0 before the one that
 * sets it to 1. It then dispatches insets to check the listener the helper installs. resetFlags
 * clears both shared values after each test.
 */
package app.signal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.telephony.TelephonyManager;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import app.client.AdsConfig;
import app.runtime.AdsRuntime;

import com.google.android.gms.internal.ads.ci;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L11: the window helpers' flag rules. */
@RunWith(RobolectricTestRunner.class)
public class WindowHelperTest {

    @After
    public void resetFlags() {
        // Both are static singletons shared across tests, so entries left behind would change
        // later results.
        AdsConfig.instance.flags.clear();
        AdsRuntime.instance.monitor.config.override = null;
    }

    private static int cutoutMode(Activity activity) {
        return activity.getWindow().getAttributes().layoutInDisplayCutoutMode;
    }

    @Test
    public void cutoutModeFollowsFlagOverrideAndMultiWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowCompatHelper helper = new WindowCompatHelper(0);

        // With ci.f1 false the mode stays at the default, 0.
        AdsConfig.instance.flags.put(ci.f1, false);
        helper.applyCutoutMode(activity);
        assertEquals(0, cutoutMode(activity));

        AdsConfig.instance.flags.put(ci.f1, true);
        // Any non-null override keeps the mode at 0 even with the flag on.
        AdsRuntime.instance.monitor.config.override = new Object();
        helper.applyCutoutMode(activity);
        assertEquals(0, cutoutMode(activity));

        AdsRuntime.instance.monitor.config.override = null;
        // Multi-window mode also leaves it at 0.
        shadowOf(activity).setInMultiWindowMode(true);
        helper.applyCutoutMode(activity);
        assertEquals(0, cutoutMode(activity));

        shadowOf(activity).setInMultiWindowMode(false);
        helper.applyCutoutMode(activity);
        // Only with the flag on, no override and a single window does the mode become 1, the
        // short-edges value.
        assertEquals(1, cutoutMode(activity));

        // The installed listener keeps the content out of the cutout.
        WindowInsets insets = new WindowInsets.Builder()
                .setDisplayCutout(new DisplayCutout(Insets.of(0, 40, 0, 0), null, null, null, null)).build();
        activity.getWindow().getDecorView().dispatchApplyWindowInsets(insets);
        // The 40-pixel top cutout becomes the content view's top padding.
        assertEquals(40, activity.findViewById(android.R.id.content).getPaddingTop());
    }

    @Test
    public void legacyHelperReportsZeroWhenFlagged() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        LegacyWindowHelper helper = new LegacyWindowHelper(0);
        // Without the flag, the network type set on the shadow TelephonyManager comes through
        // unchanged.
        assertEquals(TelephonyManager.NETWORK_TYPE_LTE, helper.readNetworkType(context));
        AdsConfig.instance.flags.put(ci.k8, true);
        // With ci.k8 true the same helper returns 0, while the shadow still reports LTE.
        assertEquals(0, helper.readNetworkType(context));
    }
}
