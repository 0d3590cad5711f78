// Stands in for the crop library's crop-and-save task: cuts the frame out of the picture and writes it as a PNG.
package croptasks;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mayank.simplecropview.CropImageView;

import cropmode.CropShape;

import java.io.OutputStream;

public final class CropTask implements Runnable {
    public final CropImageView view;
    public final CropImageView.SaveCallback saveCallback;
    public final Uri saveUri;
    public final CropImageView.CropCallback cropCallback;
    /** The library's task kind (11: crop, then save). */
    public final int mode;

    public CropTask(CropImageView view, CropImageView.SaveCallback saveCallback, Uri saveUri, CropImageView.CropCallback cropCallback, int mode) {
        this.view = view;
        this.saveCallback = saveCallback;
        this.saveUri = saveUri;
        this.cropCallback = cropCallback;
        this.mode = mode;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            RectF r = view.getActualCropRect();
            Bitmap bitmap = Bitmap.createBitmap(view.bitmap, Math.round(r.left), Math.round(r.top), Math.round(r.width()), Math.round(r.height()));
            if (view.f0 == CropShape.CIRCLE) {
                // Outside the circle is transparent.
                Bitmap circle = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                new Canvas(circle).drawOval(0, 0, bitmap.getWidth(), bitmap.getHeight(), paint);
                bitmap = circle;
            }
            final Bitmap cropped = bitmap;
            main.post(() -> cropCallback.onSuccess(cropped));
            try (OutputStream out = view.getContext().getContentResolver().openOutputStream(saveUri)) {
                // Always writes PNG at quality 100, while the crop library's view uses its chosen
                // compress format and quality and can scale to an output size first.
                cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            main.post(() -> saveCallback.onSuccess(saveUri));
        } catch (Exception e) {
            main.post(() -> {
                cropCallback.onError(e);
                saveCallback.onError(e);
            });
        }
    }
}
