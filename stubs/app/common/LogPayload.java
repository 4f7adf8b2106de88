/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a logged response body.
 */
package app.common;

public final class LogPayload {
    public final byte[] data;

    public LogPayload(int kind, byte[] data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return data.length + " bytes";
    }
}
