/*
 * GET request whose parsed result is the raw response object: a() pairs the response with a cache
 * entry derived from it, and e() logs the status, a non-2xx error and the body while logging is
 * enabled before handing the response to the listener.
 */
package app.signal;

import com.google.android.gms.internal.ads.he1;
import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.internal.ads.k8;
import com.google.android.gms.internal.ads.s8;
import com.google.android.gms.internal.ads.t8;
import com.google.android.gms.internal.ads.w8;

import app.common.LogPayload;
import app.common.StatusPayload;
import app.log.RequestLogEntry;
import app.util.NetworkEventLogger;
import app.util.RequestErrorEvent;

import java.util.Map;

/**
 * GET request that hands the raw network response to its listener and logs network events.
 */
public final class SignalRequest extends t8 {

  public final NetworkEventLogger eventLogger;
  public final iv listener;

  public SignalRequest(
      String query,
      iv listener) {
    // The same listener goes into the error slot wrapped in an AdComponentHelper, so failures
    // reach it through c() and successes through b().
    super(0, query, new AdComponentHelper(listener));
    this.listener = listener;
    this.eventLogger = new NetworkEventLogger();
    // The request is logged when it is constructed, not when it is sent.
    if (NetworkEventLogger.isEnabled()) {
      RequestLogEntry logRequest = new RequestLogEntry();
      logRequest.url = query;
      logRequest.method = "GET";
      logRequest.headers = null;
      logRequest.body = null;
      this.eventLogger.log("onNetworkRequest", logRequest);
    }
  }

  @Override
  public void e(Object obj) {
    s8 response = (s8) obj;
    Map headers = response.c;
    if (NetworkEventLogger.isEnabled()) {
      StatusPayload k = new StatusPayload(response.a, headers, 4);
      eventLogger.log("onNetworkResponse", k);
      int statusCode = response.a;
      // A status outside 200 to 299, such as 304 or 404, also logs onNetworkRequestError with
      // empty details, yet the response is still delivered to the listener.
      if (statusCode < 200 || statusCode >= 300) {
        RequestErrorEvent empty = new RequestErrorEvent(null, 0);
        eventLogger.log("onNetworkRequestError", empty);
      }
    }
    if (NetworkEventLogger.isEnabled()) {
      byte[] data = response.b;
      if (data != null) {
        eventLogger.log("onNetworkResponseBody", new LogPayload(27, data));
      }
    }
    listener.b(response);
  }

  @Override
  public w8 a(s8 response) {
    k8 cache = he1.T(response);
    return new w8(response, cache);
  }
}
