/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the request queue. Once started (c), its workers
 * send each added request over the network, parse the response with the request's a(), and deliver
 * e(result) on the main thread, or the error to the request's error listener.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class u8 {
    private final BlockingQueue<t8> waiting = new LinkedBlockingQueue<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final e9 network;

    public u8(e9 network, s_2 cache) {
        this.network = network;
    }

    /** Starts the workers. */
    public void c() {
        for (int i = 0; i < 4; i++) {
            Thread worker = new Thread(this::work, "ads-network-" + i);
            worker.setDaemon(true);
            worker.start();
        }
    }

    /** Adds a request to the queue. */
    public t8 a(t8 request) {
        waiting.add(request);
        return request;
    }

    private void work() {
        while (true) {
            t8 request;
            try {
                request = waiting.take();
            } catch (InterruptedException e) {
                return;
            }
            try {
                w8 response = request.a(network.a(request));
                mainThread.post(() -> request.e(response.a));
            } catch (x8 e) {
                mainThread.post(() -> request.errorListener.m(e));
            } catch (RuntimeException e) {
                mainThread.post(() -> request.errorListener.m(new x8(e)));
            }
        }
    }
}
