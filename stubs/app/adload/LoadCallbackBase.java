// Stands in for the ad SDK's interstitial load callback.
package app.adload;

import app.adbase.LoadError;

public abstract class LoadCallbackBase {
    public void onLoadFailed(LoadError error) {
    }

    public void onLoaded(Object ad) {
    }
}
