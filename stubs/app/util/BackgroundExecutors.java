/*
 * Stand-in for the mobile-ads SDK (not rebuilt): its background executor.
 */
package app.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final Executor executor = Executors.newCachedThreadPool();

    private BackgroundExecutors() {
    }
}
