package collection;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for AndroidX's array-backed map (outside code): keys and values kept in two parallel
 * lists in insertion order, found by equals; compared and printed as a map.
 */
public class CompactMap extends AbstractMap<Object, Object> {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();

    @Override
    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    @Override
    public Object get(Object key) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : null;
    }

    /** A snapshot of the entries, in insertion order. */
    @Override
    public Set<Entry<Object, Object>> entrySet() {
        Set<Entry<Object, Object>> entries = new LinkedHashSet<>();
        for (int i = 0; i < keys.size(); i++) {
            entries.add(new SimpleImmutableEntry<>(keys.get(i), values.get(i)));
        }
        return entries;
    }
}
