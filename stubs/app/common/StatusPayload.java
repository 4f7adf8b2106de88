/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a logged response status with its headers.
 */
package app.common;

import java.util.Map;

public final class StatusPayload {
    public final int status;
    public final Map headers;

    public StatusPayload(int status, Map headers, int kind) {
        this.status = status;
        this.headers = headers;
    }

    @Override
    public String toString() {
        return status + " " + headers;
    }
}
