// Stands in for Glide's RequestManager under its obfuscated name.
package com.bumptech.glide;

import android.content.Context;

public final class n_2 extends RequestManager {
    public n_2(b_2 glide, Context context) {
        super(glide, context);
    }
}
