/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the webview that collects signals.
 */
package app.webview;

import android.content.Context;
import android.webkit.WebView;

public class SdkWebView extends WebView {
    public SdkWebView(Context context) {
        super(context);
    }
}
