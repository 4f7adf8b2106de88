/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the request configuration
 * that MobileAds.setRequestConfiguration is handed. No ad is requested here, so none of it is
 * kept.
 */
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    public RequestConfiguration(int a, int b, String c, List<String> testDeviceIds, PublisherPrivacyPersonalizationState e) {
    }

    public enum PublisherPrivacyPersonalizationState {
        DEFAULT
    }
}
