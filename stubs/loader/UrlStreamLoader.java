// Stands in for Glide's UrlLoader: a java.net.URL loaded as a RemoteUrl by the inner loader.
package loader;

import options.DecodeOptions;

public final class UrlStreamLoader implements Loader {
    public final Loader inner;

    public UrlStreamLoader(Loader inner) {
        this.inner = inner;
    }

    @Override
    public LoadRequest buildLoadData(Object model, int width, int height, DecodeOptions options) {
        return inner.buildLoadData(new RemoteUrl(model.toString()), width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }
}
