/*
 * Stand-in for the mobile-ads SDK (not rebuilt): builds the engine controller, from the event
 * dispatcher, a new engine and the context.
 */
package app.component;

public final class EngineControllerFactory implements ValueProvider {
    public final ValueProvider eventDispatcher;
    public final EngineFactory engine;
    public final ValueProvider context;

    public EngineControllerFactory(ValueProvider eventDispatcher, EngineFactory engine,
            ValueProvider context) {
        this.eventDispatcher = eventDispatcher;
        this.engine = engine;
        this.context = context;
    }

    @Override
    public Object get() {
        return new ComponentResult("engineController", eventDispatcher.get(), engine.get(), context.get());
    }
}
