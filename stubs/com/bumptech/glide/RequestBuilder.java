/*
 * Stand-in for Glide's RequestBuilder (outside code): loads a model into an ImageView. A
 * content or file Uri or a file path is decoded at once (a video file shows a frame);
 * an http(s) url is fetched on a background thread and set on the main thread.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class RequestBuilder {
    private final Glide glide;
    private final Context context;
    private Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        this.glide = glide;
        this.context = context;
    }

    /** Loads from a path or an http(s) url. */
    public RequestBuilder load(String model) {
        return loadGeneric(model);
    }

    RequestBuilder loadGeneric(Object model) {
        this.model = model;
        return this;
    }

    /** An option call of the icon loads; the stand-in keeps the request as it is. */
    public RequestBuilder h() {
        return this;
    }

    /** Shows the image in the view; the view is cleared first, and stays empty if nothing decodes. */
    public void into(final ImageView view) {
        final Object wanted = model;
        glide.targets.put(view, wanted);
        view.setImageDrawable(null);
        if (wanted instanceof String && ((String) wanted).matches("(?i)https?://.*")) {
            final Handler main = new Handler(Looper.getMainLooper());
            glide.sourceExecutor.execute(() -> {
                final Bitmap bitmap = fetch((String) wanted);
                main.post(() -> {
                    if (bitmap != null && glide.targets.get(view) == wanted) {
                        view.setImageBitmap(bitmap);
                    }
                });
            });
            return;
        }
        Bitmap bitmap = decode(wanted);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    private Bitmap decode(Object source) {
        try {
            if (source instanceof Uri && !"file".equals(((Uri) source).getScheme())) {
                InputStream in = context.getContentResolver().openInputStream((Uri) source);
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    closeQuietly(in);
                }
            }
            String path = source instanceof Uri ? ((Uri) source).getPath() : (String) source;
            if (isVideo(path)) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    return retriever.getFrameAtTime();
                } finally {
                    retriever.release();
                }
            }
            return BitmapFactory.decodeFile(path);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isVideo(String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null && type.startsWith("video/");
    }

    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (Exception ignored) {
            // The image is already decoded.
        }
    }

    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
