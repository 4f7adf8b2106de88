/*
 * Sends an optional body and headers, and decodes the response into a String using the charset
 * parameter of the Content-Type header, falling back to ISO-8859-1. The queue reads headers
 * through c() and the body through m(); a() parses the response, and e() logs it and passes the
 * string to the ResponseCallback.
 */
package app.signal;

import com.google.android.gms.internal.ads.he1;
import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.internal.ads.j8;
import com.google.android.gms.internal.ads.k8;
import com.google.android.gms.internal.ads.s8;
import com.google.android.gms.internal.ads.t8;
import com.google.android.gms.internal.ads.w8;

import app.common.LogPayload;
import app.network.RequestErrorListener;
import app.util.NetworkEventLogger;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A request for a String that decodes the response with the charset named in its
 * Content-Type header and sends optional headers and a body.
 */
public final class CharsetStringRequest extends t8 {

  // Receives the decoded response
  public final ResponseCallback listener;
  /**
   * May be null; m() then returns null.
   */
  public final byte[] body;
  // Logs network events while logging is enabled
  public final NetworkEventLogger eventLogger;
  // The headers to include in the request.
  public final Map headers;
  /**
   * Held while reading listener in e().
   */
  public final Object lock = new Object();

  public CharsetStringRequest(
      int method,
      String url,
      ResponseCallback listener,
      RequestErrorListener errorListener,
      byte[] body,
      HashMap headers,
      NetworkEventLogger eventLogger) {
    super(method, url, errorListener);
    this.body = body;
    this.headers = headers;
    this.eventLogger = eventLogger;
    this.listener = listener;
  }

  @Override
  public w8 a(s8 response) {
    String parsed;
    try {
      byte[] data = response.b;
      Map responseHeaders = response.c;
      String charset = "ISO-8859-1";
      String headerFlag = "Content-Type";
      String charsetFlag = "charset";
      if (responseHeaders != null) {
        String header = (String) responseHeaders.get(headerFlag);
        if (header != null) {
          String delimiter = ";";
          String[] fields = header.split(delimiter, 0);
          // Index 0 is the media type, so parameters are scanned from index 1. For "text/html;
          // charset=UTF-8", the second field trims and splits into "charset" and "UTF-8", which
          // selects UTF-8. Matching is case-sensitive for both the header name and "charset".
          for (int i = 1; i < fields.length; i++) {
            String[] equals = fields[i].trim().split("=", 0);
            if (equals.length == 2 && equals[0].equals(charsetFlag)) {
              charset = equals[1];
              break;
            }
          }
        }
      }
      parsed = new String(data, charset);
    } catch (UnsupportedEncodingException e) {
      // An unsupported charset name falls back to the platform default decoding instead of failing
      // the request.
      parsed = new String(response.b);
    }
    k8 cache = he1.T(response);
    return new w8(parsed, cache);
  }

  @Override
  public Map c() throws j8 {
    // Returns an empty map instead of null when no headers were given.
    return headers == null ? Collections.emptyMap() : headers;
  }

  @Override
  public byte[] m() {
    return body == null ? null : body;
  }

  @Override
  public void e(Object obj) {
    String decoded = (String) obj;
    // The body is logged only while logging is enabled and the decoded string is non-null; the
    // listener is called in every case.
    if (NetworkEventLogger.isEnabled() && decoded != null) {
      byte[] bytes = decoded.getBytes();
      eventLogger.log("onNetworkResponseBody", new LogPayload(27, bytes));
    }
    iv listener;
    synchronized (lock) {
      listener = this.listener;
    }
    listener.b(decoded);
  }
};
