/*
 * Checks that SignInCache hands out one instance for activity and application contexts and reads
 * values from the stored sign-in preferences.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInCacheTest {
    @Test
    public void oneInstanceReadsTheStoredPreferences() {
        // Robolectric keeps static fields between tests, so the instance is cleared to make
        // getInstance build a new one after the preferences are written.
        SignInCache.instance = null;
        Application application = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        application.getSharedPreferences("com.google.android.gms.signin", 0).edit()
                .putString("defaultGoogleSignInAccount", "user@example.com").commit();

        SignInCache cache = SignInCache.getInstance(activity);
        assertSame(cache, SignInCache.getInstance(application));
        assertEquals("user@example.com", cache.getPreference("defaultGoogleSignInAccount"));
        // A key never stored reads back as null.
        assertNull(cache.getPreference("missing"));
    }
}
