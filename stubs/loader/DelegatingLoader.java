// Stands in for Glide's StringLoader (variant 0: a path or URI string as a Uri) and UrlUriLoader
// (variant 1: an http(s) Uri as a RemoteUrl), each handing the converted model to the inner loader.
package loader;

import android.net.Uri;

import options.DecodeOptions;

import java.io.File;

public final class DelegatingLoader implements Loader {
    public final Loader inner;
    public final int variant;

    public DelegatingLoader(Loader inner, int variant) {
        this.inner = inner;
        this.variant = variant;
    }

    @Override
    public LoadRequest buildLoadData(Object model, int width, int height, DecodeOptions options) {
        if (variant == 1) {
            return inner.buildLoadData(new RemoteUrl(model.toString()), width, height, options);
        }
        String text = (String) model;
        if (text.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(text);
        // A bare path, or a string without a scheme, names a file.
        if (text.charAt(0) == '/' || uri.getScheme() == null) {
            uri = Uri.fromFile(new File(text));
        }
        return inner.handles(uri) ? inner.buildLoadData(uri, width, height, options) : null;
    }

    @Override
    public boolean handles(Object model) {
        if (variant == 1) {
            String scheme = ((Uri) model).getScheme();
            return "http".equals(scheme) || "https".equals(scheme);
        }
        return true;
    }
}
