// Stands in for Glide's DataFetcher.DataCallback.
package com.bumptech.glide.load.data;

public interface d_2 {
    void d(Object data);

    void a(Exception e);
}
