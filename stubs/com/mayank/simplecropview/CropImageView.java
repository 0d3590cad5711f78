// Stands in for the crop library's CropImageView: a picture with a crop frame of the chosen shape, kept in the picture's pixels.
package com.mayank.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import cropmode.CropShape;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {
    public interface LoadCallback {
        void onSuccess();

        void onError(Throwable e);
    }

    public interface CropCallback {
        void onSuccess(Bitmap cropped);

        void onError(Throwable e);
    }

    public interface SaveCallback {
        void onSuccess(Uri uri);

        void onError(Throwable e);
    }

    public final ExecutorService e0 = Executors.newSingleThreadExecutor();
    public CropShape f0 = CropShape.SQUARE;
    public PointF p0 = new PointF(1, 1);
    /** Frame animation time in ms (the frame moves at once here). */
    public int z0 = 100;
    public float initialFrameScale = 1f;
    public Bitmap bitmap;
    public Uri sourceUri;
    /**
     * There is no touch handling, so unlike the crop library's view the user cannot drag or resize
     * this frame; it changes only through r.
     */
    public final RectF frame = new RectF();
    public final Paint framePaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(0xFFFFFFFF);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        r(z0);
    }

    public void setCropMode(CropShape mode) {
        this.f0 = mode;
        r(z0);
    }

    /** Out of 0.01..1 gives the default, 1 (the whole picture). */
    public void setInitialFrameScale(float scale) {
        this.initialFrameScale = scale < 0.01f || scale > 1f ? 1f : scale;
    }

    /** Recalculates the frame: the largest one of the mode's ratio, centred on the picture. */
    public void r(int durationMillis) {
        if (bitmap == null) {
            return;
        }
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float rx = f0 == CropShape.CUSTOM ? p0.x : f0.x == 0 ? w : f0.x;
        float ry = f0 == CropShape.CUSTOM ? p0.y : f0.y == 0 ? h : f0.y;
        float fw = Math.min(w, h * rx / ry) * initialFrameScale, fh = fw * ry / rx;
        frame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        invalidate();
    }

    public RectF getActualCropRect() {
        return new RectF(frame);
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.concat(getImageMatrix());
        // Draws only the frame outline, while the crop library's view also shades the area outside
        // the frame and draws handles and guide lines.
        if (f0 == CropShape.CIRCLE || f0 == CropShape.CIRCLE_SQUARE) {
            canvas.drawOval(frame, framePaint);
        } else {
            canvas.drawRect(frame, framePaint);
        }
    }
}
