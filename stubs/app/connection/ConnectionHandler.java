/*
 * Stand-in for the mobile-ads SDK (not rebuilt): handles a service connection coming up or being
 * suspended.
 */
package app.connection;

public interface ConnectionHandler {
    void onConnected();

    void onSuspended(int cause);
}
