/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the video options of a native
 * ad, taken from their builder.
 */
package m3;

import n2.l_2;

public final class f3_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public f3_2(l_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
    }
}
