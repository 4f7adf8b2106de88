/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the initialisation listener.
 */
package k3;

public interface c_2 {
    /** Initialisation is complete. */
    void a();
}
