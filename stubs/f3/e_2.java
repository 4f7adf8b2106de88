/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the ad request builder.
 */
package f3;

public final class e_2 {
    public e_2(int kind) {
    }
}
