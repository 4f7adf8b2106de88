/*
 * Stand-in for the mobile-ads SDK (not rebuilt): reports SDK events; here they go to the log.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

import app.util.Logger;

public class xd0 {
    /** Reports an event with its parameters. */
    public void a(Map<String, String> params) {
        Logger.info("Event: " + params);
    }
}
