package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** The app's layout helper and a null check, under the name its build gave them. */
public final class wh1 {
    /** Sizes view to w x h pixels of a 1080x1920 design, scaled to this screen. */
    public static void o(Context context, View view, int w, int h) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (screenWidth * w) / 1080;
        params.height = (screenHeight * h) / 1920;
        view.setLayoutParams(params);
    }

    /** Returns x, which must not be null. */
    public static <T> T Z(T x) {
        if (x == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return x;
    }
}
