/*
 * Stand-in for the mobile-ads SDK (not rebuilt): in one name, the request queue's disk cache
 * (built from an h4_2; it keeps nothing, every request goes to the network) and its HTTP stack
 * (built from a Context), which sends a request with HttpURLConnection; a connection or a response
 * that takes longer than the timeout fails the request.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class s_2 {
    /** How long a request may wait to connect, and then for each read of the response. */
    public static final int TIMEOUT_MS = 2500;
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    public s_2(h4_2 directory) {
    }

    public s_2(Context context) {
    }

    /**
     * Sends the request with its method, headers and body, and reads the response, whatever its
     * status; past the timeout it throws a SocketTimeoutException.
     */
    public s8 a(t8 request) throws IOException, j8 {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            connection.setRequestMethod(METHODS[request.method]);
            for (Map.Entry<String, String> header : request.c().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.m();
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    headers.put(field.getKey(), field.getValue().get(0));
                }
            }
            InputStream stream = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (stream == null) {
                return new s8(status, new byte[0], headers);
            }
            try (InputStream in = stream) {
                return new s8(status, in.readAllBytes(), headers);
            }
        } finally {
            connection.disconnect();
        }
    }
}
