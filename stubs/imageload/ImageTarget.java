// Stands in for Glide's target: receives the loaded resource on the main thread.
package imageload;

public abstract class ImageTarget {
    public abstract void onLoaded(Object resource);
}
