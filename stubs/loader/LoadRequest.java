// Stands in for Glide's ModelLoader.LoadData: the cache key of a model and the fetcher of its data.
package loader;

import com.bumptech.glide.load.data.e_2;

import options.CacheKey;

public final class LoadRequest {
    public final CacheKey sourceKey;
    public final e_2 fetcher;

    public LoadRequest(CacheKey sourceKey, e_2 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
