// Stands in for Glide's bitmap target handed to a bitmap callback.
package bitmap;

public interface BitmapTarget {
}
