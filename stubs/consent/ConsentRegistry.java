/*
 * Stand-in for the consent SDK (consent service, not rebuilt): the SDK's one registry,
 * holding the consent information.
 */
package consent;

import android.content.Context;

public final class ConsentRegistry {
    private static ConsentRegistry instance;

    public final LazyValue infoProvider = new LazyValue(() -> new ConsentInfo(new ConsentRequester()));

    public static synchronized ConsentRegistry from(Context context) {
        if (instance == null) {
            instance = new ConsentRegistry();
        }
        return instance;
    }
}
