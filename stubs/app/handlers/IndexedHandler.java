/*
 * Stand-in for the mobile-ads SDK (not rebuilt): builds the event dispatcher of a component graph
 * (kind 18).
 */
package app.handlers;

import app.component.ComponentResult;
import app.component.ValueProvider;

public final class IndexedHandler implements ValueProvider {
    public IndexedHandler(int kind, Object arg) {
    }

    @Override
    public Object get() {
        return new ComponentResult("eventDispatcher");
    }
}
