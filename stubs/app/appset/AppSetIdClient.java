/*
 * Stand-in for the mobile-ads SDK (not rebuilt): the app set ID client; its fallback gives an ID
 * kept in the app's preferences.
 */
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

import app.pending.PendingTask;

import java.util.UUID;

public final class AppSetIdClient {
    /** An ID made once for this app and kept in its preferences. */
    public static final class Fallback {
        private final Context context;

        public Fallback(Context context) {
            this.context = context;
        }

        public PendingTask fetch() {
            SharedPreferences prefs = context.getSharedPreferences("app_set_id", Context.MODE_PRIVATE);
            String id = prefs.getString("id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                prefs.edit().putString("id", id).apply();
            }
            PendingTask task = new PendingTask();
            task.setResult(id);
            return task;
        }
    }

    public final Fallback fallback;

    public AppSetIdClient(Context context) {
        this.fallback = new Fallback(context.getApplicationContext());
    }
}
