// Stands in for Glide's video decoder source marker.
package resource;

public interface DecoderSource {
}
