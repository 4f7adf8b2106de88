/*
 * Shows a seconds countdown in the activity's countdownText, starting from the delay stored under
 * "Dora" in the "sp" preferences. Each run writes the current value with an "s" suffix, counts
 * down by one, and re-posts itself on the handler 800 ms later, so each shown "second" lasts 800
 * ms of real time. Once the count passes zero it is put back to zero and the text is cleared, but
 * the runnable keeps re-posting itself, so only removing it from the handler ends the loop.
 */
package app.camera.listeners;

import android.content.Context;
import android.os.Handler;

import com.drarebex.cam.function1.activity.ZoomActivity;

public final class CountdownRunnable implements Runnable {
    public final ZoomActivity activity;
    public final Handler handler;
    /**
     * Seconds still to show; read once at construction, then only decremented or clamped to 0.
     */
    public int remainingSeconds;
    /**
     * Every mode value takes the same path, both in the constructor and in run.
     */
    public final int mode;


    public CountdownRunnable(ZoomActivity activity, Handler handler, int mode) {
        this.mode = mode;

        switch (mode){
            case 1:

                this.activity = activity;
                this.handler = handler;
                // The stored delay is in milliseconds. Integer division turns 3000 into 3, drops
                // any remainder (3500 gives 3) and gives 0 when nothing has been saved.
                this.remainingSeconds = activity.getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("Dora", 0) / 1000;
                break;

            default:

                this.activity = activity;
                this.handler = handler;
                this.remainingSeconds = activity.getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("Dora", 0) / 1000;
                break;

        }


    }



    public final void run() {

        switch (mode){
            case 1:

                // The value is shown before the decrement, so a count of 3 shows 3s, 2s, 1s and
                // then 0s.
                this.activity.countdownText.setText(this.remainingSeconds + "s");

                this.remainingSeconds--;

                // On the run that shows 0s the count drops to -1, goes back to 0 and the text is
                // blanked. Every later run writes "0s" and blanks it again in the same call.
                if (this.remainingSeconds < 0) {

                    this.remainingSeconds = 0;
                    this.activity.countdownText.setText("");

                }

                // Posting this same instance keeps a single chain of callbacks, which
                // handler.removeCallbacks(this) can cancel.
                this.handler.postDelayed(this, 800);
                break;

            default:

                this.activity.countdownText.setText(this.remainingSeconds + "s");

                this.remainingSeconds--;

                if (this.remainingSeconds < 0) {

                    this.remainingSeconds = 0;
                    this.activity.countdownText.setText("");

                }

                this.handler.postDelayed(this, 800);
                break;
        }
    }

}
