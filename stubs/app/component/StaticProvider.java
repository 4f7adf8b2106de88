/*
 * Stand-in for the mobile-ads SDK (not rebuilt): gives the shared module.
 */
package app.component;

public enum StaticProvider implements ValueProvider {
    INSTANCE;

    @Override
    public Object get() {
        return SharedModule.INSTANCE;
    }
}
