/*
 * Stand-in for Glide (outside code): the image loader; b_2.a(context).q gives a request manager
 * for an activity, whose loads decode images into ImageViews.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    private static b_2 instance;

    /** The request manager retriever. */
    public final RequestManagerRetriever q = new RequestManagerRetriever(this);
    /** Runs the network fetches. */
    final ExecutorService sourceExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "image-source");
        thread.setDaemon(true);
        return thread;
    });
    /** The model each view last asked for; a late fetch for an older model is dropped. Main thread only. */
    final WeakHashMap<ImageView, Object> targets = new WeakHashMap<>();

    /** The one loader. */
    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** Gives the request manager of an activity. */
    public static final class RequestManagerRetriever {
        private final b_2 glide;

        RequestManagerRetriever(b_2 glide) {
            this.glide = glide;
        }

        public p_2 b(Activity activity) {
            return new p_2(glide, activity);
        }

        public p_2 d(Activity activity) {
            return new p_2(glide, activity);
        }
    }
}
