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
    public void a() {
        destroyed = true;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return headline;
    }

    @Override
    public String f() {
        return advertiser;
    }

    @Override
    public String g() {
        return callToAction;
    }

    @Override
    public MediaContentImpl h() {
        return media;
    }

    @Override
    public String i() {
        return price;
    }

    @Override
    public Double j() {
        return starRating;
    }

    @Override
    public String k() {
        return store;
    }
}
