// Stands in for the ad SDK's remote native ad loader builder.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.bh;
import com.google.android.gms.internal.ads.ti;

public final class RemoteLoaderBuilder {
    public ti listener;
    public bh options;
    public AdListenerAdapter adListener;

    /**
     * Only stores the listener, whereas the SDK's remote builder passes it on through a binder
     * call.
     */
    public void addNativeAdListener(ti listener) throws RemoteException {
        this.listener = listener;
    }

    public void setNativeAdOptions(bh options) throws RemoteException {
        this.options = options;
    }

    public void setAdListener(AdListenerAdapter adListener) throws RemoteException {
        this.adListener = adListener;
    }
}
