// Stands in for the photo-filter library's ColorOverlaySubFilter: adds depth times a colour (0..1 per channel).
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ColorOverlaySubFilter extends SubFilter {
    public final float[] color;

    public ColorOverlaySubFilter(int depth, float red, float green, float blue) {
        this.color = new float[]{depth * red, depth * green, depth * blue};
    }

    @Override
    public float channel(int v, int ch, int r, int g, int b) {
        return v + color[ch];
    }
}
