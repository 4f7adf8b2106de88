/*
 * Stand-in for the mobile-ads SDK (not rebuilt): builds the response receiver, from the context.
 */
package app.component;

import app.module.ApplicationModule;

public final class ResponseReceiverFactory implements ValueProvider {
    public final ValueProvider context;

    public ResponseReceiverFactory(ApplicationModule module, ValueProvider context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new ComponentResult("responseReceiver", context.get());
    }
}
