/*
 * Stand-in for Glide's RequestManager (outside code): starts image loads for one context.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class p_2 {
    public final b_2 m;
    public final Context n;

    public p_2(b_2 glide, Context context) {
        this.m = glide;
        this.n = context;
    }

    /** A load of the image at a content or file Uri. */
    public n_2 l(Uri uri) {
        return new n_2(m, this, Drawable.class, n).load(uri);
    }
}
