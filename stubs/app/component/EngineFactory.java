/*
 * Stand-in for the mobile-ads SDK (not rebuilt): builds the engine, from the context.
 */
package app.component;

import app.module.ApplicationModule;

public final class EngineFactory implements ValueProvider {
    public final ValueProvider context;

    public EngineFactory(ApplicationModule module, ValueProvider context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new ComponentResult("engine", context.get());
    }
}
