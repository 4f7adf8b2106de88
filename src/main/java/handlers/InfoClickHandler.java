package handlers;

import android.content.Intent;
import android.view.View;

import com.drarebex.cam.function1.activity.InfoActivity;
import com.drarebex.cam.function1.activity.PpActivity;

/**
 * Click handler whose kind picks the action; kind 4 is InfoActivity's start button.
 */
public final class InfoClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public InfoClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4: {
                // InfoActivity: open the privacy policy and close this screen.
                InfoActivity activity = (InfoActivity) this.target;
                Intent intent = new Intent(activity, PpActivity.class);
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
