/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a native ad with its assets. No ad is loaded
 * here; a test may build one and hand it to a listener.
 */
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import app.client.MediaContentImpl;

import com.google.android.gms.ads.nativead.NativeAd;

public final class tq extends NativeAd {
    /** An image asset. */
    public static final class Image {
        public final Drawable b;

        public Image(Drawable drawable) {
            this.b = drawable;
        }
    }

    public String headline;
    public String body;
    public String callToAction;
    public String advertiser;
    public String price;
    public String store;
    public Double starRating;
    public MediaContentImpl media;
    /** The app icon, or null. */
    public Image c;
    public boolean destroyed;

    @Override
    public void destroy() {
        destroyed = true;
    }

    public String b() {
        return body;
    }

    public String c() {
        return headline;
    }

    public String f() {
        return advertiser;
    }

    public String g() {
        return callToAction;
    }

    public MediaContentImpl h() {
        return media;
    }

    public String i() {
        return price;
    }

    public Double j() {
        return starRating;
    }

    public String k() {
        return store;
    }
}
