package com.bumptech.glide;

import java.util.ArrayList;

/**
 * The app's shared helpers under the name its build gave them: the more-apps lists that
 * AdsLoadTask fills and AdsAdapter binds, the base of the full-screen ad callbacks
 * (ClearOwnerCallback), and a clamp.
 */
public class e_2 {
    /** Icon urls, names and package names of the more-apps list, index by index. */
    public static ArrayList<String> g_3 = new ArrayList<>();
    public static ArrayList<String> h = new ArrayList<>();
    public static ArrayList<String> i = new ArrayList<>();

    public e_2(int kindTag) {
    }

    /** The full-screen ad was dismissed. */
    public void u() {
    }

    /** The full-screen ad failed to show. */
    public void v() {
    }

    /** The full-screen ad was shown. */
    public void w() {
    }

    /** Clamps value into [min, max]. */
    public static int f(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
