// Stands in for the photo-filter library's ContrastSubFilter: spreads each channel away from mid-grey.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter extends SubFilter {
    public final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public float channel(int v, int ch, int r, int g, int b) {
        return (v - 128) * contrast + 128;
    }
}
