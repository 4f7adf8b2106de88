/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the banner view. It stays an
 * empty, plainly coloured strip of its ad size; a load fetches nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class AdView extends View {
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    /** No ad is fetched, so the unit is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Loads an ad: none is served, so the strip stays empty. */
    public void loadAd(AdRequest request) {
    }

    /** Destroys the banner: it holds nothing to release. */
    public void destroy() {
    }

    /** Pauses the banner: nothing runs in it. */
    public void pause() {
    }

    /** Resumes the banner: nothing runs in it. */
    public void resume() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
                resolveSize((int) (adSize.height * density), heightMeasureSpec));
    }
}
