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
    public final Object a;
    public final Uri b;
    public final RectF c;
    public final boolean d;
    public final Object e;
    public final int f;

    public e_2(Object obj, Uri uri, RectF rectF, boolean z, Object obj2, int i) {
        this.a = obj;
        this.b = uri;
        this.c = rectF;
        this.d = z;
        this.e = obj2;
        this.f = i;
    }

    @Override
    public final void run() {
        switch (this.f) {
            case 2:
                // Crop view load: decode the source into the view, restore the frame, tell the
                // load callback; a null source is reported as a failure.
                CropImageView view = (CropImageView) this.a;
                CropImageView.LoadCallback callback = (CropImageView.LoadCallback) this.e;
                Handler main = new Handler(Looper.getMainLooper());
                try {
                    if (this.b == null) {
                        throw new IllegalStateException("Source Uri must not be null.");
                    }
                    Bitmap bitmap;
                    try (InputStream in = view.getContext().getContentResolver().openInputStream(this.b)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("Cannot decode " + this.b);
                    }
                    main.post(() -> {
                        view.sourceUri = this.b;
                        view.setImageBitmap(bitmap);
                        if (this.c != null) {
                            view.frame.set(this.c);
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
