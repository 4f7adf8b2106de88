/*
 * Stand-in for Glide's RequestManager (outside code): starts image loads for one context.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class RequestManager {
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /** A load of the image at a content or file Uri. */
    public RequestBuilder load(Uri uri) {
        return new RequestBuilder(glide, this, Drawable.class, context).loadGeneric(uri);
    }
}
