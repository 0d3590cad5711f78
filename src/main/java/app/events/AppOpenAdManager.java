/*
 * Holds one cached ad object and its load state. loadAd starts a request only when none is running
 * and no fresh ad is cached. AppOpenAdLoadCallback and AppOpenAdShowCallback update the public
 * fields as the ad loads, shows or is dismissed.
 */
package app.events;

import android.app.Activity;

import adsapi.LoadRequest;

import androidx.appcompat.widget.m_2;

import com.alledor.aiartgenerator.digitalart.imagegenerator.MyApplication;
import com.google.android.gms.internal.ads.ob;

import java.util.Date;

public final class AppOpenAdManager {
    public final MyApplication application;
    public ob appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowing = false;
    public long loadTimeMillis = 0;

    public AppOpenAdManager(MyApplication myApplication) {
        this.application = myApplication;
    }

    // A loaded ad is only used within four hours of loading.
    public boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000, so an ad loaded 3 hours ago passes and one loaded 5
        // hours ago does not.
        return this.appOpenAd != null && new Date().getTime() - this.loadTimeMillis < 14400000;
    }

    public void loadAd(Activity activity) {
        if (!this.isLoading && !isAdAvailable()) {
            // Loading is skipped when the stored "name" preference equals "remove"; a missing
            // value falls back to a default that does not match.
            if (!this.application.getSharedPreferences("MyPrefsFile", 0).getString("name", "No name defined").equals("remove")) {
                // Set before the request so a second call during the load returns early.
                this.isLoading = true;
                m_2 request = new m_2(20);
                ob.a(activity, "ca-app-pub-0000000000000000/0000000000", new LoadRequest(request), new AppOpenAdLoadCallback(this));
            }
        }
    }
}
