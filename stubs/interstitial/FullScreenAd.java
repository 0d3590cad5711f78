// Stands in for the ad SDK's interstitial ad: each load answers, on the main thread, with one plain ad.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsupport.AdRequestParams;

import app.adload.LoadCallbackBase;

import com.google.android.gms.internal.ads.mk;

public abstract class FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequestParams request, LoadCallbackBase callback) {
        // Always succeeds and ignores the unit and request, but the real ads SDK can fail a load.
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new mk()));
    }

    // Reports shown, then dismissed, to the attached callback.
    public abstract void show(Activity activity);
}
