/*
 * Stand-in for the consent SDK (consent service, not rebuilt): a callback with one event.
 */
package callbacks;

public interface SimpleCallback {
    void onCallback();
}
