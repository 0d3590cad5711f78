// Stands in for Glide's LruCache: a map bounded by the summed sizes of its values, evicting the least recently used.
package lru;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    public final LinkedHashMap<Object, Object> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    public long currentSize;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public int getSize(Object value) {
        return 1;
    }

    public void onEvicted(Object key, Object value) {
    }

    public final synchronized Object get(Object key) {
        return cache.get(key);
    }

    // A value as large as the whole cache is evicted at once instead of stored.
    public final synchronized Object put(Object key, Object value) {
        int size = getSize(value);
        if (size >= maxSize) {
            onEvicted(key, value);
            return null;
        }
        currentSize += size;
        Object old = cache.put(key, value);
        if (old != null) {
            // Recomputed here; Glide reuses the size recorded at put.
            currentSize -= getSize(old);
            // Compared by identity here; Glide uses equals before reporting an eviction.
            if (old != value) {
                onEvicted(key, old);
            }
        }
        trimToSize(maxSize);
        return old;
    }

    public final synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> it = cache.entrySet().iterator();
        while (currentSize > size) {
            Map.Entry<Object, Object> eldest = it.next();
            it.remove();
            currentSize -= getSize(eldest.getValue());
            onEvicted(eldest.getKey(), eldest.getValue());
        }
    }
}
