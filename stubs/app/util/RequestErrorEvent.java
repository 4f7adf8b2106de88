/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the logged event of a failed request.
 */
package app.util;

public final class RequestErrorEvent {
    public final String message;

    public RequestErrorEvent(String message, int kind) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "error " + message;
    }
}
