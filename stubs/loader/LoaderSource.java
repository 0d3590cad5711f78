// Stands in for Glide's model loader source marker.
package loader;

public interface LoaderSource {
}
