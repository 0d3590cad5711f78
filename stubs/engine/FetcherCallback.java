// Stands in for Glide's DataFetcherGenerator.FetcherReadyCallback.
package engine;

import com.bumptech.glide.load.data.e_2;

import options.CacheKey;

public interface FetcherCallback {
    void reschedule();

    void onFetchReady(CacheKey sourceKey, Object data, e_2 fetcher, int dataSource, CacheKey attemptedKey);

    void onFetchFailed(CacheKey attemptedKey, Exception e, e_2 fetcher, int dataSource);
}
