// Stands in for Glide's RequestManager; n_2 is the same thing.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Holds only its Glide and context, unlike Glide's RequestManager, which also starts, tracks and
 * pauses loads with the lifecycle.
 */
public class RequestManager {
    /** Options that make a request decode a Bitmap (given to RequestBuilder.x). */
    public static final Class z = Bitmap.class;
    public final b_2 p;
    public final Context q;

    public RequestManager(b_2 glide, Context context) {
        this.p = glide;
        this.q = context;
    }
}
