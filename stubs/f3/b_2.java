/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the ad listener base.
 */
package f3;

public abstract class b_2 {
    /** The ad failed to load. */
    public void b(k_2 error) {
    }
}
