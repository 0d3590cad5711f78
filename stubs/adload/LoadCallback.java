// Stands in for the ad SDK's app-open ad load callback.
package adload;

import adsapi.LoadFailure;

public abstract class LoadCallback {
    public void onAdFailedToLoad(LoadFailure failure) {
    }

    public void onAdLoaded(Object ad) {
    }
}
