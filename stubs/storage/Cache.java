package storage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Glide's LRU cache (outside code): holds at most maxSize entries and drops the
 * least recently used one when a put goes beyond that.
 */
public class Cache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public Cache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
