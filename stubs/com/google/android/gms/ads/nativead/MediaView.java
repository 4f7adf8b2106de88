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
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No media is shown here, so the content is not kept. */
    public void setMediaContent(MediaContentImpl mediaContent) {
    }
}
