/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the video controller of a native ad's media
 * content.
 */
package com.google.android.gms.ads;

import android.os.IInterface;

import app.video.DefaultVideoCallbacks;

public final class VideoController {
    /** Guards o and the callbacks. */
    public final Object n = new Object();
    /** The remote video controller, or null. */
    public IInterface o;
    public DefaultVideoCallbacks callbacks;

    /** Takes the remote video controller. */
    public void L(IInterface controller) {
        synchronized (n) {
            o = controller;
        }
    }

    /** Sets the video lifecycle callbacks. */
    public void setVideoLifecycleCallbacks(DefaultVideoCallbacks callbacks) {
        synchronized (n) {
            this.callbacks = callbacks;
        }
    }
}
