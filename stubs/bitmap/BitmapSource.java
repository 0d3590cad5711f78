// Stands in for Glide's source of bitmaps for a transformation.
package bitmap;

public interface BitmapSource {
}
