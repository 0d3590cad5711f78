// Stands in for the ad SDK's interstitial ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import app.adformats.FullScreenAd;
import app.adremote.CallbackHost;
import app.wrapping.ObjectHolder;

public final class mk extends FullScreenAd {
    public final CallbackHost c = new CallbackHost();

    @Override
    public void show(Activity activity) {
        c.H0(new ObjectHolder(activity), c.callback);
    }
}
