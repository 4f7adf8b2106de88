/*
 * Stand-in for the mobile-ads SDK (not rebuilt): collects signals in a webview; its initialization
 * is reported to an AdComponentHelper (j on success, n on failure), which may retry it.
 */
package app.webview;

import android.content.Context;

import app.signal.AdComponentHelper;

import com.google.android.gms.internal.ads.xd0;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalCollector {
    public final Context context;
    public final xd0 reporter;
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public SignalCollector(Context context, xd0 reporter) {
        this.context = context;
        this.reporter = reporter;
    }

    /** Builds the webview again. */
    public void retryInitialization() {
        AdComponentHelper callback = new AdComponentHelper(this);
        SdkWebView webView;
        try {
            webView = new SdkWebView(context);
        } catch (RuntimeException e) {
            callback.n(e);
            return;
        }
        callback.j(webView);
    }
}
