/*
 * Stand-in for the mobile-ads SDK (not rebuilt): its configuration: flag values by key (ci).
 */
package app.client;

import com.google.android.gms.internal.ads.ci;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    /** Flag values by key; a key that is not set reads as its default. */
    public final Map<ci, Object> flags = new ConcurrentHashMap<ci, Object>() {
        @Override
        public Object get(Object key) {
            Object value = super.get(key);
            return value != null ? value : ((ci) key).defaultValue;
        }
    };
}
