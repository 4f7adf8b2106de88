/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the native ad loader; every
 * load answers "no fill".
 */
package f3;

import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    private final b_2 listener;

    public d_2(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad: there is none, so the listener hears "no fill" on the main thread. */
    public void a(f_2 request) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.b(new k_2(k_2.NO_FILL, k_2.NO_FILL_MESSAGE, k_2.DOMAIN)));
        }
    }
}
