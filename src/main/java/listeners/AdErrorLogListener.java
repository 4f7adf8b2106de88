package listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;

/**
 * Ad listener of the home screen's native ad; kind 1 logs a failed load.
 */
public final class AdErrorLogListener extends AdListener {
    public final int kind;

    public AdErrorLogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        switch (this.kind) {
            case 1:
                Log.w("AdLoadListener", String.format("domain: %s, code: %d, message: %s", error.domain, error.code, error.message));
                break;
            default:
                break;
        }
    }
}
