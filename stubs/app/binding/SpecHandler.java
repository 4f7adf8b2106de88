/*
 * Stand-in for the mobile-ads SDK (not rebuilt): hands the connection events of its owner to its
 * spec.
 */
package app.binding;

import app.common.BoundHandler;
import app.signal.AdComponentHelper;

public final class SpecHandler extends BoundHandler {
    public SpecHandler(AdComponentHelper owner, int kind) {
    }

    @Override
    public void onConnected() {
        spec.onConnected();
    }

    @Override
    public void onSuspended(int cause) {
        spec.onSuspended(cause);
    }
}
