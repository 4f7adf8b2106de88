package app.camera.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.he1;

/**
 * One timer choice in the delay dialog; the mode fixes the delay sent to he1.j.
 */
public final class TimerOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ZoomControlClickListener parent;
    public final int mode;

    public TimerOptionClickListener(ZoomControlClickListener parent, Dialog dialog, int mode) {
        this.mode = mode;
        this.parent = parent;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        Dialog dialog;
        switch (this.mode) {
            case 0:
                dialog = this.dialog;
                // The dialog closes before the delay is stored, so every option behaves the same
                // way.
                dialog.dismiss();
                // Delays are in milliseconds: modes 0 to 4 pass 0, 3000, 5000, 10000 and 15000.
                he1.j(0, this.parent.activity);
                // Every option shows the same hint, including the zero delay.
                Toast.makeText(this.parent.activity, "After selecting the time, Click on camera or video button so that you can understand its usage!", Toast.LENGTH_LONG).show();
                return;
            case 1:
                dialog = this.dialog;
                dialog.dismiss();
                he1.j(3000, this.parent.activity);
                Toast.makeText(this.parent.activity, "After selecting the time, Click on camera or video button so that you can understand its usage!", Toast.LENGTH_LONG).show();
                return;
            case 2:
                dialog = this.dialog;
                dialog.dismiss();
                he1.j(5000, this.parent.activity);
                Toast.makeText(this.parent.activity, "After selecting the time, Click on camera or video button so that you can understand its usage!", Toast.LENGTH_LONG).show();
                return;
            case 3:
                dialog = this.dialog;
                dialog.dismiss();
                he1.j(10000, this.parent.activity);
                Toast.makeText(this.parent.activity, "After selecting the time, Click on camera or video button so that you can understand its usage!", Toast.LENGTH_LONG).show();
                return;
            default:
                dialog = this.dialog;
                dialog.dismiss();
                he1.j(15000, this.parent.activity);
                Toast.makeText(this.parent.activity, "After selecting the time, Click on camera or video button so that you can understand its usage!", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
