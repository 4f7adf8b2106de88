/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a network request; the queue (u8) sends it and
 * hands the parsed result to e(), or the error to the error listener.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

public abstract class t8 {
    /** 0 GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD, 5 OPTIONS, 6 TRACE, 7 PATCH. */
    public final int method;
    public final String url;
    public final v8 errorListener;

    public t8(int method, String url, v8 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Parses the network response. */
    public abstract w8 a(s8 response);

    /** The headers to send. */
    public Map<String, String> c() throws j8 {
        return Collections.emptyMap();
    }

    /** The body to send, or null. */
    public byte[] m() {
        return null;
    }

    /** Delivers the parsed result. */
    public abstract void e(Object result);
}
