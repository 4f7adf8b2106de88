package app.camera.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;

public final class ErrorLogListener extends AdListener {
    public final int logType;

    public ErrorLogListener(int i) {
        this.logType = i;
    }

    @Override // AdListener
    public final void onAdFailedToLoad(AdError error) {
        // logType does not change the text. error.domain and error.message must hold Strings, or the cast
        // throws ClassCastException.
        switch (this.logType) {
            case 0:
                String.format("domain: %s, code: %d, message: %s", (String) error.domain, Integer.valueOf(error.code), (String) error.message);
                break;
            default:
                String.format("domain: %s, code: %d, message: %s", (String) error.domain, Integer.valueOf(error.code), (String) error.message);
                break;
        }
    }
}
