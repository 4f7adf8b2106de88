/*
 * Holds one process-wide Cache, built with the argument 16, in a static field.
 */
package app.cache;

import storage.Cache;

public final class CacheHolder {
    public static final Cache cache = new Cache(16);
}
