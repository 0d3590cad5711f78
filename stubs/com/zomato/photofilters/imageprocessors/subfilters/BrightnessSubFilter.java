// Stands in for the photo-filter library's BrightnessSubFilter: adds a value to each channel.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class BrightnessSubFilter extends SubFilter {
    public final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public float channel(int v, int ch, int r, int g, int b) {
        return v + brightness;
    }
}
