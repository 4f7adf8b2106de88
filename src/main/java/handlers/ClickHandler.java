package handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drarebex.cam.function1.activity.InfoActivity;
import com.drarebex.cam.function1.activity.PpActivity;
import com.drarebex.cam.function1.activity.SlashActivity;

/**
 * Shared click handler whose index picks the action; index 4 is InfoActivity's start button and
 * index 5 is PpActivity's.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickHandler(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 4:
                // InfoActivity: open the privacy policy and close this screen.
                openNext((InfoActivity) this.target, PpActivity.class);
                break;
            case 5:
                // PpActivity: open the home screen and close the policy.
                openNext((PpActivity) this.target, SlashActivity.class);
                break;
            default:
                break;
        }
    }

    /** Opens next as a new task and closes the current screen. */
    private static void openNext(Activity activity, Class<?> next) {
        Intent intent = new Intent(activity, next);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
