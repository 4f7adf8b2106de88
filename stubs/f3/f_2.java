/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): an ad request.
 */
package f3;

public final class f_2 {
    public f_2(e_2 builder) {
    }
}
