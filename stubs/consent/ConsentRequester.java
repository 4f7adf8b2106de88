/*
 * Stand-in for the consent SDK (consent service, not rebuilt): runs consent requests. Its
 * executor posts them to the main thread.
 */
package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    public final Executor executor = command -> new Handler(Looper.getMainLooper()).post(command);
}
