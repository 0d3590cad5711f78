// Stands in for Glide's Key: identifies a cached resource.
package keys;

/**
 * Declares nothing, unlike Glide's Key, which requires updateDiskCacheKey, equals and hashCode.
 */
public interface CacheKey {
}
