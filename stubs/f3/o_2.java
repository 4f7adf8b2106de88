/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the request configuration
 * that MobileAds.b is handed. No ad is requested here, so none of it is kept.
 */
package f3;

import java.util.List;

public final class o_2 {
    public o_2(int a, int b, String c, List<String> testDeviceIds, n_2 e) {
    }
}
