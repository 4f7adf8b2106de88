/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a failed API call with its status code.
 */
package app.errors;

public class ApiError extends Exception {
    public static final class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }

    public final Status status;

    public ApiError(int code) {
        super("API call failed with status " + code);
        this.status = new Status(code);
    }
}
