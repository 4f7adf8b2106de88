/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the request configuration
 * that MobileAds.b keeps.
 */
package f3;

import java.util.List;

public final class o_2 {
    public final int a;
    public final int b;
    public final String c;
    public final List<String> testDeviceIds;
    public final n_2 e;

    public o_2(int a, int b, String c, List<String> testDeviceIds, n_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.testDeviceIds = testDeviceIds;
        this.e = e;
    }
}
