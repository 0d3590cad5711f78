/*
 * Receives the result of an interstitial ad load for the editor screen and stores the ad in the
 * activity's interstitialAd field, or null on failure. On success it wraps a new ShareAdCallback
 * in a CallbackBridge and hands it to the loaded ad's callback host. Later full-screen events for
 * that ad then reach ShareAdCallback, which gets back to the editor through this object's activity
 * field.
 */
package app.events;

import android.os.RemoteException;

import app.adbase.LoadError;
import app.adformats.FullScreenAd;
import app.adload.LoadCallbackBase;
import app.adremote.CallbackBridge;
import app.adremote.CallbackHost;
import app.adutil.AdLog;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;
import com.google.android.gms.internal.ads.mk;

public final class AdLoadCallback extends LoadCallbackBase {
    public final EditorActivity activity;

    public AdLoadCallback(EditorActivity editorActivity) {
        super();
        this.activity = editorActivity;
    }

    @Override
    public final void onLoadFailed(LoadError loadError) {
        this.activity.interstitialAd = null;
        String.format("domain: %s, code: %d, message: %s", loadError.domain, Integer.valueOf(loadError.code), loadError.message);
    }

    @Override
    public final void onLoaded(Object ad) {
        FullScreenAd fullScreenAd = (FullScreenAd) ad;
        this.activity.interstitialAd = fullScreenAd;
        ShareAdCallback shareAdCallback = new ShareAdCallback(this);
        mk loadedAd = (mk) fullScreenAd;
        try {
            // keeps the RemoteException handler for the remote call below
            if (false) {
                throw (RemoteException) null;
            }
            // The host can be null; then no callback is attached, but the ad is still stored in
            // the activity.
            CallbackHost callbackHost = loadedAd.c;
            if (callbackHost != null) {
                callbackHost.setCallback(new CallbackBridge(shareAdCallback));
            }
        } catch (RemoteException e) {
            // A RemoteException from setCallback is only logged; the ad stays stored without the
            // share callback attached.
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
