// Stands in for Glide's UnitModelLoader: the model is its own data.
package loader;

import options.CacheKey;
import options.DecodeOptions;

public final class EmptyLoader implements Loader {
    public final int kind;

    public EmptyLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public LoadRequest buildLoadData(Object model, int width, int height, DecodeOptions options) {
        return new LoadRequest(new CacheKey(model), new LocalFetcher(model, null));
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }
}
