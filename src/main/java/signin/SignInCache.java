/*
 * Keeps one process-wide reader over the com.google.android.gms.signin SharedPreferences file,
 * made on the first getInstance call and returned after that. A static lock guards creation, so
 * concurrent first calls still make one instance. getPreference reads a string under a
 * per-instance lock and returns null for a missing key.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import com.google.android.gms.common.internal.Preconditions;

public final class SignInCache {
    public static SignInCache instance;
    public static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    public SignInCache(Context applicationContext) {
        this.prefs = applicationContext.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static SignInCache getInstance(Context context) {
        // A null context fails here, before any lock is taken.
        Preconditions.checkNotNull(context);
        ReentrantLock reentrantLock = INSTANCE_LOCK;
        reentrantLock.lock();
        try {
            if (instance == null) {
                // Only the application context is kept, so an activity passed in is not held by
                // the static instance. Later calls ignore their context.
                instance = new SignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            reentrantLock.unlock();
        }
    }

    public final String getPreference(String key) {
        this.lock.lock();
        try {
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
