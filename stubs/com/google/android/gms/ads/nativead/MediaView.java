/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the view of a native ad's media. No media is ever
 * loaded here, so it stays empty.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.client.MediaContentImpl;

public class MediaView extends FrameLayout {
    public MediaContentImpl mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContentImpl mediaContent) {
        this.mediaContent = mediaContent;
    }
}
