package listeners;

import android.util.Log;

/**
 * Ad listener of the home screen's native ad; kind 1 logs a failed load.
 */
public final class AdLoadListener extends f3.b_2 {
    public final int kind;

    public AdLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void b(f3.k_2 error) {
        switch (this.kind) {
            case 1:
                Log.w("AdLoadListener", String.format("domain: %s, code: %d, message: %s", error.d, error.b, error.c));
                break;
            default:
                break;
        }
    }
}
