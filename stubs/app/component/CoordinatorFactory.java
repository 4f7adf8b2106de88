/*
 * Stand-in for the mobile-ads SDK (not rebuilt): builds the coordinator, from the shared module,
 * the context, the callback queue, the response receiver, a new engine controller and the event
 * dispatcher.
 */
package app.component;

import app.module.ApplicationModule;

public final class CoordinatorFactory implements ValueProvider {
    public final ValueProvider navigation;
    public final ValueProvider context;
    public final ValueProvider callbackQueue;
    public final ValueProvider responseReceiver;
    public final EngineControllerFactory engineController;
    public final ValueProvider eventDispatcher;

    public CoordinatorFactory(ApplicationModule module, ValueProvider navigation, ValueProvider context,
            ValueProvider callbackQueue, ValueProvider responseReceiver, EngineControllerFactory engineController,
            ValueProvider eventDispatcher) {
        this.navigation = navigation;
        this.context = context;
        this.callbackQueue = callbackQueue;
        this.responseReceiver = responseReceiver;
        this.engineController = engineController;
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public Object get() {
        return new ComponentResult("coordinator", navigation.get(), context.get(), callbackQueue.get(),
                responseReceiver.get(), engineController.get(), eventDispatcher.get());
    }
}
