// Stands in for Glide's DiskCacheStrategy: whether fetched data of a source is written to the disk cache.
package engine;

public final class CacheStrategy {
    public static final int LOCAL = 1;
    public static final int REMOTE = 2;
    public static final CacheStrategy NONE = new CacheStrategy(false);
    public static final CacheStrategy AUTOMATIC = new CacheStrategy(true);

    public final boolean cachesRemoteData;

    public CacheStrategy(boolean cachesRemoteData) {
        this.cachesRemoteData = cachesRemoteData;
    }

    /**
     * Only data caching is modelled here; Glide's strategies also decide resource caching.
     */
    public boolean isDataCacheable(int dataSource) {
        return cachesRemoteData && dataSource == REMOTE;
    }
}
