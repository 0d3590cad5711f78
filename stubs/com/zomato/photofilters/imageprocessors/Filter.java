// Stands in for the photo-filter library's Filter: a named chain of sub-filters.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class Filter {
    public final String name;
    public final ArrayList<SubFilter> subFilters = new ArrayList<>();

    public Filter(String name) {
        this.name = name;
    }

    public void addSubFilter(SubFilter subFilter) {
        subFilters.add(subFilter);
    }

    // Applies every sub-filter in turn to the pixels of a mutable bitmap.
    public Bitmap processFilter(Bitmap image) {
        for (SubFilter subFilter : subFilters) {
            image = subFilter.process(image);
        }
        return image;
    }
}
