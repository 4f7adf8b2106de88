/*
 * Keeps one process-wide request queue, created by the first constructor call and used by
 * enqueueRequest to send CharsetStringRequests whose results arrive through the returned
 * ResponseCallback. enqueueRequest uses requestQueue without a null check, so a RequestQueueHolder
 * must be constructed first.
 */
package app.signal;

import android.content.Context;

import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.h4_2;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.u8;

import app.client.AdsConfig;
import app.log.RequestLogEntry;
import app.network.RequestErrorListener;
import app.util.Logger;
import app.util.NetworkEventLogger;

import java.util.HashMap;
import java.util.Map;

public final class RequestQueueHolder {

    public static u8 requestQueue;
    public static final Object queueLock = new Object();

    /**
     * Constructs a RequestQueueHolder.
     */
    public RequestQueueHolder(Context context) {
        // The application context is preferred so that the static queue does not hold on to an
        // activity.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }
        // The null check runs under queueLock, so concurrent constructors create at most one queue
        // and later calls change nothing.
        synchronized (queueLock) {
            if (requestQueue == null) {
                ci.a(context);
                u8 queue;
                // With ci.n4 on, QueueFactory builds the queue; otherwise it is assembled here and
                // c() is called on it before it is published.
                if (((Boolean) AdsConfig.instance.flags.get(ci.n4)).booleanValue()) {
                    queue = QueueFactory.create(context);
                } else {
                    s_2 diskBasedCache = new s_2(new h4_2(0));
                    s_2 basicNetwork = new s_2(context.getApplicationContext());
                    queue = new u8(new e9(basicNetwork), diskBasedCache);
                    queue.c();
                }
                requestQueue = queue;
            }
        }
    }

    /**
     * Enqueues a given parameters as a signal request.
     */
    public static ResponseCallback enqueueRequest(
            int method, String url, HashMap headers, final byte[] body) {

        // The same callback receives both success, directly, and failure, through the
        // RequestErrorListener built around it.
        ResponseCallback responseCallback = new ResponseCallback();
        RequestErrorListener errorListener = new RequestErrorListener(url, responseCallback);

        NetworkEventLogger eventLogger = new NetworkEventLogger();
        CharsetStringRequest signalRequest = new CharsetStringRequest(
                method, url, responseCallback, errorListener, body, headers, eventLogger);

        // If reading the headers throws j8, only a warning is logged and the request is still
        // enqueued.
        if (NetworkEventLogger.isEnabled()) {
            try {
                Map<String, String> headersMap = signalRequest.c();
                byte[] bodyAsBytes = body == null ? null : body;
                if (NetworkEventLogger.isEnabled()) {
                    RequestLogEntry logRequest = new RequestLogEntry();
                    logRequest.url = url;
                    logRequest.method = "GET";
                    logRequest.headers = headersMap;
                    logRequest.body = bodyAsBytes;
                    eventLogger.log("onNetworkRequest", logRequest);
                }
            } catch (j8 e) {
                Logger.warn(e.getMessage());
            }
        }
        requestQueue.a(signalRequest);

        return responseCallback;
    }
}
