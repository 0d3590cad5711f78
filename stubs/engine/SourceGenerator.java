// Stands in for Glide's SourceGenerator: the load in flight and where its result goes.
package engine;

import loader.LoadRequest;

import options.CacheKey;

public final class SourceGenerator {
    public final DecodeHelper helper;
    public final FetcherCallback callback;
    public LoadRequest loadData;
    public Object dataToCache;
    public CacheKey originalKey;

    public SourceGenerator(DecodeHelper helper, FetcherCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
