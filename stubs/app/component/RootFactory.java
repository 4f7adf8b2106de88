/*
 * Stand-in for the mobile-ads SDK (not rebuilt): builds the root, from the context, a new
 * coordinator and the callback queue.
 */
package app.component;

public final class RootFactory implements ValueProvider {
    public final ValueProvider context;
    public final CoordinatorFactory coordinator;
    public final ValueProvider callbackQueue;

    public RootFactory(ValueProvider context, CoordinatorFactory coordinator, ValueProvider callbackQueue) {
        this.context = context;
        this.coordinator = coordinator;
        this.callbackQueue = callbackQueue;
    }

    @Override
    public Object get() {
        return new ComponentResult("root", context.get(), coordinator.get(), callbackQueue.get());
    }
}
