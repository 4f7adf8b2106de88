/*
 * Stand-in for the mobile-ads SDK (not rebuilt): its runtime, with the monitor that holds the
 * configuration and reports exceptions.
 */
package app.runtime;

import app.util.Logger;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Monitor monitor = new Monitor();

    public static final class Monitor {
        public final Config config = new Config();

        public Config getConfig() {
            return config;
        }

        public void reportException(String where, Throwable error) {
            Logger.error(where, error);
        }
    }

    public static final class Config {
        /** The publisher's own window setting, which the SDK leaves alone; null when none is set. */
        public Object override;

        public Object getOverride() {
            return override;
        }
    }
}
