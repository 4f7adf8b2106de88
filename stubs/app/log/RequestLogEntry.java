/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the logged event of a sent request.
 */
package app.log;

import java.util.Map;

public final class RequestLogEntry {
    public String url;
    public String method;
    public Map<String, String> headers;
    public byte[] body;

    @Override
    public String toString() {
        return method + " " + url + " " + headers + (body == null ? "" : " (" + body.length + " bytes)");
    }
}
