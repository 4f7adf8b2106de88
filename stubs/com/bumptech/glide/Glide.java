/*
 * Stand-in for Glide's entry point (outside code): the same loader as b_2, under the name
 * ShareActivity uses.
 */
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static b_2 a(Context context) {
        return b_2.a(context);
    }
}
