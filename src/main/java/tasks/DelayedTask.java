package tasks;

import android.net.Uri;
import android.view.View;

import app.camera.listeners.MediaScanListener;
import media.ScanSession;

/**
 * Work posted for later by a listener; the id selects it: 4 un-presses the held view (arg), 8
 * hands the scanned Uri (arg) to the session's callback.
 */
public final class DelayedTask implements Runnable {
    public final Object owner;
    public final int id;
    public final Object arg;

    public DelayedTask(Object owner, int id, Object arg) {
        this.owner = owner;
        this.id = id;
        this.arg = arg;
    }

    public final void run() {
        switch (this.id) {
            case 4:
                ((View) this.arg).setPressed(false);
                return;
            default:
                ScanSession scanSession = (ScanSession) ((MediaScanListener) this.owner).target;
                scanSession.callback.onScanned((Uri) this.arg);
                return;
        }
    }
}
