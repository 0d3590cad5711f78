// Stands in for Glide's ByteArrayLoader: a byte array loaded through its converter.
package loader;

import options.CacheKey;
import options.DecodeOptions;

public final class WrappedLoader implements Loader {
    public final int kind;
    public final ByteConverter converter;

    public WrappedLoader(int kind, ByteConverter converter) {
        this.kind = kind;
        this.converter = converter;
    }

    @Override
    public LoadRequest buildLoadData(Object model, int width, int height, DecodeOptions options) {
        return new LoadRequest(new CacheKey(model), new LocalFetcher(model, converter));
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }
}
