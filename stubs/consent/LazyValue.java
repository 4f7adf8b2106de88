/*
 * Stand-in for the consent SDK (consent service, not rebuilt): a value made on first use.
 */
package consent;

import java.util.function.Supplier;

public final class LazyValue {
    private final Supplier<Object> factory;
    private Object value;

    public LazyValue(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
