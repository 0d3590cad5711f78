/*
 * Receives the result of an ad load started by AppOpenAdManager.loadAd and writes it into that
 * manager's public fields. isLoading is cleared on both success and failure, so a later loadAd
 * call can start a new request.
 */
package app.events;

import android.util.Log;

import adload.LoadCallback;
import adsapi.LoadFailure;

import com.google.android.gms.internal.ads.ob;

import java.util.Date;

public final class AppOpenAdLoadCallback extends LoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
        super();
        this.manager = appOpenAdManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure loadFailure) {
        this.manager.isLoading = false;
        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadFailure.message);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        this.manager.appOpenAd = (ob) ad;
        this.manager.isLoading = false;
        // This timestamp is what isAdAvailable compares against its age limit.
        this.manager.loadTimeMillis = new Date().getTime();
        Log.d("AppOpenAdManager", "onAdLoaded.");
    }
}
