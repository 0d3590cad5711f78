// Stands in for Glide's ModelLoader.
package loader;

import options.DecodeOptions;

public interface Loader {
    LoadRequest buildLoadData(Object model, int width, int height, DecodeOptions options);

    boolean handles(Object model);
}
