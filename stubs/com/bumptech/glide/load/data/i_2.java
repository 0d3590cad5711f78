// Stands in for Glide's ModelLoaderCache.
package com.bumptech.glide.load.data;

public final class i_2 {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }
}
