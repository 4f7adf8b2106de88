/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the native ad options that
 * a native loader builder is given (c_2.b.R1). Nothing reads them, as no ad is loaded.
 */
package com.google.android.gms.internal.ads;

public final class ak {
    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final m3.f3_2 f;
    public final boolean g;
    public final int h;
    public final int i;
    public final boolean j;
    public final int k;

    public ak(int a, boolean b, int c, boolean d, int e, m3.f3_2 f, boolean g, int h, int i, boolean j, int k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
