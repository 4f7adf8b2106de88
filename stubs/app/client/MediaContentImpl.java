/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a native ad's media content with its video
 * controller.
 */
package app.client;

import androidx.activity.result.e_2;

import com.google.android.gms.internal.ads.fk;

public final class MediaContentImpl {
    public final e_2 controller = new e_2();
    public final fk content;

    public MediaContentImpl(fk content) {
        this.content = content;
    }
}
