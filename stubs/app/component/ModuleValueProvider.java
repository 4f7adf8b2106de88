/*
 * Stand-in for the mobile-ads SDK (not rebuilt): gives a value of the application module; kind 0
 * is the application.
 */
package app.component;

import app.module.ApplicationModule;

public final class ModuleValueProvider implements ValueProvider {
    public final ApplicationModule module;
    public final int kind;

    public ModuleValueProvider(ApplicationModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return module.application;
    }
}
