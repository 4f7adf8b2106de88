/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a future that is completed by hand.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class iv extends CompletableFuture<Object> {
    /** Completes with a result. */
    public boolean b(Object result) {
        return complete(result);
    }

    /** Completes with an error. */
    public boolean c(Throwable error) {
        return completeExceptionally(error);
    }
}
