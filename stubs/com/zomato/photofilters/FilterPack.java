// Stands in for the photo-filter library's FilterPack: its ready-made filters.
package com.zomato.photofilters;

import android.content.Context;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.SubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;

import java.util.ArrayList;
import java.util.List;

public final class FilterPack {
    /**
     * Only six filters, each made of simple per-pixel sub-filters, while the library's pack has
     * more, many built from tone curves.
     */
    public static List<Filter> getFilterPack(Context context) {
        List<Filter> filters = new ArrayList<>();
        filters.add(filter("Clarendon", new ContrastSubFilter(1.5f), new SaturationSubfilter(1.3f)));
        filters.add(filter("OldMan", new BrightnessSubFilter(30), new SaturationSubfilter(0.2f), new ColorOverlaySubFilter(40, 0.6f, 0.4f, 0.1f)));
        filters.add(filter("Mars", new ContrastSubFilter(1.2f), new ColorOverlaySubFilter(50, 0.8f, 0.2f, 0f)));
        filters.add(filter("Rise", new BrightnessSubFilter(25), new ContrastSubFilter(0.9f)));
        filters.add(filter("BlueMess", new ColorOverlaySubFilter(60, 0f, 0.3f, 0.9f)));
        filters.add(filter("Metropolis", new SaturationSubfilter(0f), new ContrastSubFilter(1.4f)));
        return filters;
    }

    static Filter filter(String name, SubFilter... subFilters) {
        Filter filter = new Filter(name);
        for (SubFilter subFilter : subFilters) {
            filter.addSubFilter(subFilter);
        }
        return filter;
    }
}
