package handlers;

import android.content.Intent;
import android.view.View;

import com.drarebex.cam.function1.activity.PpActivity;
import com.drarebex.cam.function1.activity.SlashActivity;

/**
 * Shared click handler whose index picks the action; index 5 is PpActivity's start button.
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
            case 5: {
                // PpActivity: open the home screen and close the policy.
                PpActivity activity = (PpActivity) this.target;
                Intent intent = new Intent(activity, SlashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
