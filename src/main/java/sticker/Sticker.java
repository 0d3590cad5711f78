/*
 * Subclasses supply the size and the drawing. The base class maps corners, the centre and touch
 * points between sticker space and view space through matrix, which Sticker_View changes directly.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * A thing drawn by Sticker_View. It draws in its own space (0..width, 0..height); matrix places
 * it on the view (the view concats it before draw).
 */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();
    public boolean flipped;

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    // Corners on the view: x/y of top-left, top-right, bottom-left, bottom-right (as seen, so a
    // flipped sticker keeps its icons in place).
    public final float[] getMappedCorners() {
        float w = getWidth(), h = getHeight();
        float[] pts = this.flipped ? new float[]{w, 0, 0, 0, w, h, 0, h} : new float[]{0, 0, w, 0, 0, h, w, h};
        // mapPoints overwrites pts in place with view coordinates.
        this.matrix.mapPoints(pts);
        return pts;
    }

    public final PointF getMappedCenter() {
        // A 400×200 sticker starts from (200, 100) before mapping.
        float[] pt = {getWidth() / 2f, getHeight() / 2f};
        this.matrix.mapPoints(pt);
        return new PointF(pt[0], pt[1]);
    }

    public final boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one with zero scale, hits nothing.
        if (!this.matrix.invert(inverse)) {
            return false;
        }
        float[] pt = {x, y};
        inverse.mapPoints(pt);
        // Points on the edges count as inside.
        return pt[0] >= 0 && pt[1] >= 0 && pt[0] <= getWidth() && pt[1] <= getHeight();
    }
}
