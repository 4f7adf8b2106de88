package app.signal;

import android.content.Context;

import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.h4_2;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.u8;

/**
 * Builds a started request queue over the HTTP stack of the application context.
 */
public final class QueueFactory {

    private QueueFactory() {
    }

    public static u8 create(Context context) {
        u8 queue = new u8(new e9(new s_2(context.getApplicationContext())), new s_2(new h4_2(0)));
        queue.c();
        return queue;
    }
}
