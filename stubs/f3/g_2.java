/*
 * Stand-in for the mobile-ads SDK (ad service, not rebuilt): a banner size in dp; the
 * adaptive size is the given width and a plain strip's height.
 */
package f3;

import android.content.Context;

public final class g_2 {
    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner size for the given width in dp. */
    public static g_2 a(Context context, int width) {
        return new g_2(width, 50);
    }
}
