// Stands in for Glide's DiskLruCacheWrapper: a disk cache in one folder, bounded by a size in bytes.
package disk;

import java.io.File;

/**
 * Unlike Glide's DiskLruCacheWrapper, this class is not a disk cache and only holds the folder and
 * size.
 */
public final class SizedDiskCache {
    public final File directory;
    public final long maxSize;

    public SizedDiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
