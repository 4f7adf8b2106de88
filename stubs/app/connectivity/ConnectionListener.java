/*
 * Stand-in for the mobile-ads SDK (not rebuilt): told when a service connection comes up or is
 * suspended.
 */
package app.connectivity;

public interface ConnectionListener {
    void onConnected();

    void onSuspended(int cause);
}
