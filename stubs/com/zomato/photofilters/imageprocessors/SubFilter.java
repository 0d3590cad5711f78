// Stands in for the photo-filter library's SubFilter: one pixel operation, done in Java (the native library is empty).
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;
import android.graphics.Color;

public abstract class SubFilter {
    // New value of channel v (0 red, 1 green, 2 blue) of the pixel r, g, b.
    public abstract float channel(int v, int ch, int r, int g, int b);

    // Changes the pixels of a mutable bitmap in place and returns it.
    public Bitmap process(Bitmap image) {
        int w = image.getWidth(), h = image.getHeight();
        int[] px = new int[w * h];
        image.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int p = px[i], r = Color.red(p), g = Color.green(p), b = Color.blue(p);
            px[i] = Color.argb(Color.alpha(p), clamp(channel(r, 0, r, g, b)), clamp(channel(g, 1, r, g, b)), clamp(channel(b, 2, r, g, b)));
        }
        image.setPixels(px, 0, w, 0, 0, w, h);
        return image;
    }

    static int clamp(float v) {
        return (int) Math.max(0, Math.min(255, v));
    }
}
