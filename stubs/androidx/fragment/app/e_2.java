// Stands in for the crop library's load task (the only case of this merged class).
package androidx.fragment.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mayank.simplecropview.CropImageView;

import java.io.InputStream;

public final class e_2 implements Runnable {
    public final Object view;
    public final Uri sourceUri;
    public final RectF frameRect;
    public final boolean useThumbnail;
    public final Object callback;
    public final int mode;

    public e_2(Object view, Uri sourceUri, RectF frameRect, boolean useThumbnail, Object callback, int mode) {
        this.view = view;
        this.sourceUri = sourceUri;
        this.frameRect = frameRect;
        this.useThumbnail = useThumbnail;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 2:
                // Crop view load: decode the source into the view, restore the frame, tell the
                // load callback; a null source is reported as a failure.
                CropImageView view = (CropImageView) this.view;
                CropImageView.LoadCallback callback = (CropImageView.LoadCallback) this.callback;
                Handler main = new Handler(Looper.getMainLooper());
                try {
                    if (this.sourceUri == null) {
                        throw new IllegalStateException("Source Uri must not be null.");
                    }
                    Bitmap bitmap;
                    // This decodes the whole stream at full size and never reads useThumbnail. The
                    // crop library instead shows a thumbnail first when one is asked for, then
                    // decodes a sampled, EXIF-rotated bitmap.
                    try (InputStream in = view.getContext().getContentResolver().openInputStream(this.sourceUri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("Cannot decode " + this.sourceUri);
                    }
                    main.post(() -> {
                        view.sourceUri = this.sourceUri;
                        view.setImageBitmap(bitmap);
                        if (this.frameRect != null) {
                            view.frame.set(this.frameRect);
                        }
                        callback.onSuccess();
                    });
                } catch (Exception ex) {
                    main.post(() -> callback.onError(ex));
                }
                return;
        }
    }
}
