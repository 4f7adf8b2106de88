/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the error of a failed load.
 */
package errors;

import f3.k_2;

public final class LoadError extends k_2 {
    public LoadError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
