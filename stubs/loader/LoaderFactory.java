// Stands in for Glide's ModelLoaderFactory.
package loader;

/**
 * Glide's factory also has teardown(); this stub has only build.
 */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
