/*
 * Stand-in for the mobile-ads SDK (not rebuilt): a native ad's media content with its video
 * controller.
 */
package app.client;

import com.google.android.gms.ads.VideoController;

import com.google.android.gms.internal.ads.fk;

public final class MediaContentImpl {
    public final VideoController controller = new VideoController();
    public final fk content;

    public MediaContentImpl(fk content) {
        this.content = content;
    }
}
