// Stands in for Glide's DiskCache.Writer.
package engine;

/**
 * Empty here, unlike Glide's Writer, which declares write(File).
 */
public interface WriteTask {
}
