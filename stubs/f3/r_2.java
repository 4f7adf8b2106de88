/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): a callback base with one event.
 */
package f3;

public abstract class r_2 {
    public void a() {
    }
}
