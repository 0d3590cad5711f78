// Stands in for Glide's callback told of a loaded bitmap and its target.
package image;

import android.graphics.Bitmap;

import bitmap.BitmapTarget;

public interface BitmapCallback {
    void onBitmap(Bitmap bitmap, BitmapTarget target);
}
