// Stands in for Glide's DataFetcher: c loads the data, e says where it comes from (engine.CacheStrategy.LOCAL/REMOTE).
package com.bumptech.glide.load.data;

public interface e_2 {
    void c(d_2 callback);

    int e();
}
