/*
 * Stand-in for the mobile-ads SDK (not rebuilt): asks its provider once and then gives that value.
 */
package app.component;

public final class CachedProvider implements ValueProvider {
    private ComponentProvider provider;
    private Object value;

    private CachedProvider(ComponentProvider provider) {
        this.provider = provider;
    }

    public static ValueProvider of(ComponentProvider provider) {
        return provider instanceof CachedProvider ? (CachedProvider) provider : new CachedProvider(provider);
    }

    @Override
    public synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
