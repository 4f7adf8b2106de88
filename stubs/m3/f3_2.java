/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the video options of a native
 * ad, from their builder. No ad is loaded, so none is kept.
 */
package m3;

import n2.l_2;

public final class f3_2 {
    public f3_2(l_2 builder) {
    }
}
