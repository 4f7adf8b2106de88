/*
 * Handles a tap on one row of the photo-timer dialog built by ZoomControlClickListener. Each mode
 * closes the dialog, writes a fixed delay in milliseconds under "Dora" in the "sp" preferences and
 * shows the same usage toast. Modes 0 to 3 save 0, 3000, 5000 and 10000, and any other mode saves
 * 15000. CountdownRunnable divides the saved value by 1000, so the choices count down from 0, 3,
 * 5, 10 or 15 seconds.
 */
package app.camera.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * One timer choice in the delay dialog; the mode fixes the delay saved for the photo timer.
 */
public final class TimerOptionClickListener implements View.OnClickListener {
    /**
     * The dialog this row belongs to; every mode dismisses it before saving.
     */
    public final Dialog dialog;
    /**
     * The listener that built the dialog. Only its activity is used, as the Context for
     * preferences and toasts.
     */
    public final ZoomControlClickListener parent;
    /**
     * Set by ZoomControlClickListener from the tapped row: txtTimeDialog0 gets 0, txtTimeDialog3
     * gets 1, txtTimeDialog5 gets 2, txtTimeDialog10 gets 3 and txtTimeDialog15 gets 4.
     */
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
                dialog.dismiss();
                // Mode 0 stores 0, which CountdownRunnable turns into a 0-second count.
                saveTimerDelay(0, this.parent.activity);
                Toast.makeText(this.parent.activity, "After selecting the time, Click on camera or video button so that you can understand its usage!", Toast.LENGTH_LONG).show();
                return;
            case 1:
                dialog = this.dialog;
                dialog.dismiss();
                saveTimerDelay(3000, this.parent.activity);
                Toast.makeText(this.parent.activity, "After selecting the time, Click on camera or video button so that you can understand its usage!", Toast.LENGTH_LONG).show();
                return;
            case 2:
                dialog = this.dialog;
                dialog.dismiss();
                saveTimerDelay(5000, this.parent.activity);
                Toast.makeText(this.parent.activity, "After selecting the time, Click on camera or video button so that you can understand its usage!", Toast.LENGTH_LONG).show();
                return;
            case 3:
                dialog = this.dialog;
                dialog.dismiss();
                saveTimerDelay(10000, this.parent.activity);
                Toast.makeText(this.parent.activity, "After selecting the time, Click on camera or video button so that you can understand its usage!", Toast.LENGTH_LONG).show();
                return;
            default:
                dialog = this.dialog;
                dialog.dismiss();
                // Mode 4, and any value not matched above, ends here with the longest delay.
                saveTimerDelay(15000, this.parent.activity);
                Toast.makeText(this.parent.activity, "After selecting the time, Click on camera or video button so that you can understand its usage!", Toast.LENGTH_LONG).show();
                return;
        }
    }

    /** Stores the photo timer's delay in milliseconds, which CountdownRunnable reads. */
    private static void saveTimerDelay(int delayMs, Context context) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read straight after this already sees the new value.
        context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putInt("Dora", delayMs).apply();
    }
}
