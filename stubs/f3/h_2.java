/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): the banner view. It stays an
 * empty, plainly coloured strip of its ad size; a load fetches nothing.
 */
package f3;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class h_2 extends View {
    public g_2 adSize;

    public h_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    /** No ad is fetched, so the unit is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** Loads an ad: none is served, so the strip stays empty. */
    public void b(f_2 request) {
    }

    /** Destroys the banner: it holds nothing to release. */
    public void a() {
    }

    /** Pauses the banner: nothing runs in it. */
    public void c() {
    }

    /** Resumes the banner: nothing runs in it. */
    public void d() {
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
