// Stands in for Glide's local fetchers: hands over the model itself, or what a converter makes of its bytes.
package loader;

import com.bumptech.glide.load.data.d_2;
import com.bumptech.glide.load.data.e_2;

import engine.CacheStrategy;

public final class LocalFetcher implements e_2 {
    public final Object model;
    public final ByteConverter converter;

    public LocalFetcher(Object model, ByteConverter converter) {
        this.model = model;
        this.converter = converter;
    }

    @Override
    public void c(d_2 callback) {
        callback.d(converter == null ? model : converter.convert((byte[]) model));
    }

    @Override
    public int e() {
        return CacheStrategy.LOCAL;
    }
}
