package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Build;

/** The app's timer setting and SDK helpers, under the name its build gave them. */
public final class he1 {
    /** Stores the photo timer's delay in milliseconds, which CountdownRunnable reads. */
    public static void j(int delayMs, Context context) {
        context.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putInt("Dora", delayMs).apply();
    }

    /** True on an emulator, which counts as a test device. */
    public static boolean J() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("Emulator") || Build.PRODUCT.contains("sdk");
    }

    /** The cache entry of a response: its body and headers. */
    public static k8 T(s8 response) {
        return new k8(response.b, response.c);
    }
}
