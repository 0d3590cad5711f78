// Stands in for the photo-filter library's SaturationSubfilter: moves each channel to or from the pixel's grey.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubfilter extends SubFilter {
    public final float level;

    public SaturationSubfilter(float level) {
        this.level = level;
    }

    @Override
    public float channel(int v, int ch, int r, int g, int b) {
        float grey = 0.3f * r + 0.59f * g + 0.11f * b;
        return grey + (v - grey) * level;
    }
}
