package util;

/**
 * Stand-in for Glide's request helpers (outside code): which request statuses are final, and a
 * null check.
 */
public final class RequestUtils {
    private RequestUtils() {
    }

    /** A request has finished once it failed (4) or succeeded (5). */
    public static boolean isFinished(int status) {
        return status == 4 || status == 5;
    }

    /** Throws NullPointerException when value is null, else returns it. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
