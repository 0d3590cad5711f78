// Stands in for the ColorSeekBar library: a bar of colour seeds; touching it picks the colour under the finger.
package com.divyanshu.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {
    public static final int[] SEEDS = {Color.BLACK, 0xFFFF5252, 0xFFFFEB3B, 0xFF00C853, 0xFF00B0FF, 0xFFD500F9, 0xFF8D6E63};
    public final Paint paint = new Paint();
    public OnColorChangeListener listener;

    public interface OnColorChangeListener {
        void onColorChangeListener(int color);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    // Colour at fraction f (0..1) of the bar, blended between the two nearest seeds.
    public static int colorAt(float f) {
        float p = Math.max(0, Math.min(1, f)) * (SEEDS.length - 1);
        int i = Math.min((int) p, SEEDS.length - 2);
        float t = p - i;
        int a = SEEDS[i], b = SEEDS[i + 1];
        return Color.rgb((int) (Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                (int) (Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                (int) (Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, SEEDS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null) {
            listener.onColorChangeListener(colorAt(event.getX() / getWidth()));
        }
        return true;
    }
}
