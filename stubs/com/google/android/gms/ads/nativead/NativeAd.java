/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the base of a native ad
 * (tq). No native ad is ever loaded here; a test may hand one in.
 */
package com.google.android.gms.ads.nativead;

import app.client.MediaContentImpl;

public abstract class NativeAd {
    /** Destroys the ad. */
    public abstract void a();

    /** Body text, or null. */
    public abstract String b();

    /** Headline. */
    public abstract String c();

    /** Advertiser, or null. */
    public abstract String f();

    /** Call to action, or null. */
    public abstract String g();

    /** Media content with its video controller. */
    public abstract MediaContentImpl h();

    /** Price, or null. */
    public abstract String i();

    /** Star rating, or null. */
    public abstract Double j();

    /** Store, or null. */
    public abstract String k();
}
