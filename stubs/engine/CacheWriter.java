// Stands in for Glide's DiskCache.Writer: writes one entry into a cache file.
package engine;

/**
 * Empty here, unlike Glide's Writer, which declares write(File) and returns whether it wrote.
 */
public interface CacheWriter {
}
