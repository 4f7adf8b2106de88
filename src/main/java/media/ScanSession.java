package media;

import android.net.Uri;
import android.os.Handler;

/**
 * A media scan whose result MediaScanListener hands to callback on handler's thread, while a
 * callback is set.
 */
public final class ScanSession {
    /** Receives the content Uri of a scanned file. */
    public interface Callback {
        void onScanned(Uri uri);
    }

    public Callback callback;
    public Handler handler;
}
