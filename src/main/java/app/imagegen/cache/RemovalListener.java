package app.imagegen.cache;

/**
 * Told of resources that leave the memory cache.
 */
public interface RemovalListener {
}
