/*
 * Receives media scanner completions. Mode 0 ignores them. Any other mode treats target as a
 * ScanSession and, when that session has a callback, posts a DelayedTask carrying the scanned Uri
 * onto the session's handler.
 */
package app.camera.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import media.ScanSession;
import tasks.DelayedTask;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Object target;
    public final int mode;

    public MediaScanListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    public final void onScanCompleted(String str, Uri uri) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // For any non-zero mode the target must be a ScanSession, or this cast throws
                // ClassCastException.
                ScanSession scanSession = (ScanSession) this.target;
                if (scanSession.callback != null) {
                    // Posting hands the Uri to the thread of the session's handler instead of
                    // doing the work inside this callback.
                    scanSession.handler.post(new DelayedTask(this, 8, uri));
                    return;
                }
                return;
        }
    }
}
