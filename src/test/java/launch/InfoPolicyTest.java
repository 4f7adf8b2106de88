/*
 * Checks the info and policy screens' forward and back moves. Each move is tested on a fresh
 * instance because the first one finishes, and Screens.follow is given the finished screen with
 * the class expected next.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.drarebex.cam.function1.activity.InfoActivity;
import com.drarebex.cam.function1.activity.PermissionActivity;
import com.drarebex.cam.function1.activity.PpActivity;
import com.drarebex.cam.function1.activity.SlashActivity;
import com.hdzoom100x.zoomcamera.ultracamera.forandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A3 and A4: the info screen and the privacy policy, forward and back. */
@RunWith(RobolectricTestRunner.class)
public class InfoPolicyTest {

    @Test
    public void infoStartOpensPolicyAndBackReturnsToPermissions() {
        Screens.setOnline(false);
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        info.findViewById(R.id.buttonInfoStart1).performClick();
        assertTrue(info.isFinishing());
        Screens.follow(info, PpActivity.class);

        // A new instance, because the first one is already finishing after Start.
        InfoActivity again = Robolectric.buildActivity(InfoActivity.class).setup().get();
        again.onBackPressed();
        Screens.follow(again, PermissionActivity.class);
    }

    @Test
    public void policyShowsItsTextStartOpensHomeBackReturnsToInfo() {
        Screens.setOnline(true);
        PpActivity policy = Robolectric.buildActivity(PpActivity.class).setup().get();
        CharSequence shown = ((TextView) policy.findViewById(R.id.txtPp)).getText();
        // The text shown matches the screen's policyText field and contains the numbered overview
        // heading.
        assertEquals(policy.policyText, shown.toString());
        assertTrue(shown.toString().contains("1. PRIVACY OVERVIEW"));
        policy.startButton.performClick();
        assertTrue(policy.isFinishing());
        Screens.follow(policy, SlashActivity.class);

        // Back is tested on a new instance, since the first one finished after Start.
        PpActivity again = Robolectric.buildActivity(PpActivity.class).setup().get();
        again.onBackPressed();
        Screens.follow(again, InfoActivity.class);
    }
}
