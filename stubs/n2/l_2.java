/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the builder of a native ad's
 * video options.
 */
package n2;

public final class l_2 {
    public boolean a;
    public boolean b;
    public boolean c;
}
