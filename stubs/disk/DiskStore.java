// Stands in for Glide's DiskCache.
package disk;

import engine.WriteTask;

import options.CacheKey;

import java.io.File;

/**
 * Glide's DiskCache also has delete(key), and this stub cannot remove a single entry.
 */
public interface DiskStore {
    File get(CacheKey key);

    void put(CacheKey key, WriteTask writer);

    void clear();
}
