// Stands in for Glide's Engine as the listener of resources evicted from the memory cache.
package engine;

public final class ResourceHandler implements app.imagegen.cache.RemovalListener {
    public final ResourceReleaser releaser = new ResourceReleaser();
}
