/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the connection callbacks of an API client, which
 * its handler forwards to.
 */
package app.spec;

public interface HandlerSpec {
    void onConnected();

    void onSuspended(int cause);
}
