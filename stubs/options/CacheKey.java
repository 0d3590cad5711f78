// Stands in for Glide's ObjectKey: a cache key equal to another of the same object.
package options;

import java.util.Objects;

public final class CacheKey {
    public final Object key;

    public CacheKey(Object key) {
        this.key = key;
    }

    public boolean equals(Object obj) {
        return obj instanceof CacheKey && Objects.equals(key, ((CacheKey) obj).key);
    }

    public int hashCode() {
        return Objects.hashCode(key);
    }
}
