// Stands in for Glide's DecodeHelper: the settings of one decode job.
package engine;

public final class DecodeHelper {
    public final CacheStrategy cacheStrategy;

    public DecodeHelper(CacheStrategy cacheStrategy) {
        this.cacheStrategy = cacheStrategy;
    }
}
