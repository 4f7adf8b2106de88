/*
 * Stand-in for the mobile-ads SDK (not rebuilt): reports an event (K) with its action and
 * parameters.
 */
package com.bumptech.glide;

import android.util.Pair;

import com.google.android.gms.internal.ads.xd0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 {
    private d_2() {
    }

    public static void K(xd0 reporter, String action, Pair[] pairs) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("action", action);
        for (Pair pair : pairs) {
            params.put((String) pair.first, (String) pair.second);
        }
        reporter.a(params);
    }
}
