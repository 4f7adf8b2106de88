/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a connection handler bound to the callbacks of
 * its spec.
 */
package app.common;

import app.connection.ConnectionHandler;
import app.spec.HandlerSpec;

public abstract class BoundHandler implements ConnectionHandler {
    public HandlerSpec spec;
}
