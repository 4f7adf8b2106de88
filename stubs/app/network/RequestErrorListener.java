/*
 * Stand-in for the mobile-ads SDK (not rebuilt): hands a request's error to the callback waiting
 * for its response.
 */
package app.network;

import app.util.Logger;

import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.internal.ads.v8;
import com.google.android.gms.internal.ads.x8;

public final class RequestErrorListener implements v8 {
    public final String url;
    public final iv callback;

    public RequestErrorListener(String url, iv callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void m(x8 error) {
        Logger.warn("Failed to load URL: " + url + "\n" + error);
        callback.c(error);
    }
}
