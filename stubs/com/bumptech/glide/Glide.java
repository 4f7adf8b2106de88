/*
 * Stand-in for Glide (outside code): the image loader; Glide.get(context).requestManagerRetriever gives a request manager
 * for an activity, whose loads decode images into ImageViews.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    private static Glide instance;

    /** The request manager retriever. */
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);
    /** Runs the network fetches. */
    final ExecutorService sourceExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "image-source");
        thread.setDaemon(true);
        return thread;
    });
    /** The model each view last asked for; a late fetch for an older model is dropped. Main thread only. */
    final WeakHashMap<ImageView, Object> targets = new WeakHashMap<>();

    /** The one loader. */
    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    /** Gives the request manager of an activity. */
    public static final class RequestManagerRetriever {
        private final Glide glide;

        RequestManagerRetriever(Glide glide) {
            this.glide = glide;
        }

        public RequestManager get(Activity activity) {
            return new RequestManager(glide, activity);
        }
    }
}
