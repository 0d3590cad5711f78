/*
 * Keeps text, paint and a StaticLayout. update sizes the sticker, resizeText rebuilds the layout
 * for textBounds, and draw paints the drawable and then the layout centred vertically in
 * textBounds. layout is null until update or resizeText has run, so one of them must be called
 * before the first draw.
 */
package textsticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import sticker.Sticker;

/**
 * A sticker of text laid out centred in textBounds, over an optional drawable filling bounds.
 * Without a drawable the sticker takes the size of its text.
 */
public final class TextSticker extends Sticker {
    public final Context context;
    public final Rect bounds = new Rect();
    public final Rect textBounds = new Rect();
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Drawable drawable;
    public String text = "";
    /**
     * 32 sp in pixels at the device's font scale. update returns the paint to this size before
     * each fit, so earlier shrinking does not persist.
     */
    public float maxTextSize;
    public StaticLayout layout;

    public TextSticker(Context context) {
        this.context = context;
        this.maxTextSize = context.getResources().getDisplayMetrics().scaledDensity * 32.0F;
        this.textPaint.setTextSize(this.maxTextSize);
        this.textPaint.setColor(Color.BLACK);
    }

    @Override
    public int getWidth() {
        // With a drawable, the size is the drawable's intrinsic size, not bounds.
        return this.drawable != null ? this.drawable.getIntrinsicWidth() : this.bounds.width();
    }

    @Override
    public int getHeight() {
        return this.drawable != null ? this.drawable.getIntrinsicHeight() : this.bounds.height();
    }

    // Sizes a sticker without drawable to its text at maxTextSize, then lays the text out.
    public final void update() {
        this.textPaint.setTextSize(this.maxTextSize);
        if (this.drawable == null) {
            // Starts at 1 so empty text still gives a positive layout width; an empty string
            // splits into one empty line.
            int width = 1;
            for (String line : this.text.split("\n")) {
                width = Math.max(width, (int) Math.ceil(this.textPaint.measureText(line)));
            }
            // The height is the layout's height at exactly the widest line's width, so resizeText
            // then fits without shrinking.
            this.bounds.set(0, 0, width, newLayout(width).getHeight());
            this.textBounds.set(this.bounds);
        }
        resizeText();
    }

    // Lays the text out in textBounds, shrinking it (down to 6 px) until it fits their height.
    public final void resizeText() {
        int width = Math.max(1, this.textBounds.width());
        this.layout = newLayout(width);
        // Shrinks 1 px per pass. For example, text laid out 150 px high at 40 px in a 100 px box
        // shrinks until the layout fits or the size reaches 6 px, and past that point it may still
        // overflow.
        while (this.layout.getHeight() > this.textBounds.height() && this.textPaint.getTextSize() > 6.0F) {
            this.textPaint.setTextSize(this.textPaint.getTextSize() - 1.0F);
            this.layout = newLayout(width);
        }
    }

    public final StaticLayout newLayout(int width) {
        return StaticLayout.Builder.obtain(this.text, 0, this.text.length(), this.textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.drawable != null) {
            // The drawable is stretched to bounds on every draw.
            this.drawable.setBounds(this.bounds);
            this.drawable.draw(canvas);
        }
        canvas.save();
        // Example: textBounds 200 high and a layout 120 high give a top offset of 40, which
        // centres the text.
        canvas.translate(this.textBounds.left, this.textBounds.top + (this.textBounds.height() - this.layout.getHeight()) / 2f);
        this.layout.draw(canvas);
        canvas.restore();
    }
}
