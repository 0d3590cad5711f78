// Stands in for Glide's RequestBuilder under its obfuscated name.
package com.bumptech.glide;

import android.content.Context;

public final class l_2 extends RequestBuilder<l_2> {
    public l_2(b_2 glide, RequestManager manager, Class type, Context context) {
        super(glide, manager, type, context);
    }
}
