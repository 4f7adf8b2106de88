/*
 * Stand-in for the mobile-ads SDK (not rebuilt): builds and loads a banner's signals off the
 * calling thread (kind 2).
 */
package app.tasks;

import android.content.Context;

import app.ads.AdFormatType;
import app.ads.AdRequestParams;
import app.callback.EventListener;

import com.google.android.gms.internal.ads.nr;

public final class BannerLoadTask implements Runnable {
    private final Context context;
    private final AdFormatType format;
    private final AdRequestParams params;
    private final String adString;
    private final EventListener listener;

    public BannerLoadTask(Context context, AdFormatType format, AdRequestParams params, String adString,
            EventListener listener, int kind) {
        this.context = context;
        this.format = format;
        this.params = params;
        this.adString = adString;
        this.listener = listener;
    }

    @Override
    public void run() {
        new nr(context, format, params == null ? null : params.request, adString, 0).p(listener);
    }
}
