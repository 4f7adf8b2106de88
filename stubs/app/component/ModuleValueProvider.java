/*
 * Stand-in for the mobile-ads SDK (not rebuilt): gives a value of the application module; kind 0
 * is the application.
 */
package app.component;

import app.module.ApplicationModule;

public final class ModuleValueProvider implements ValueProvider {
    public final ApplicationModule module;

    public ModuleValueProvider(ApplicationModule module, int kind) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.application;
    }
}
