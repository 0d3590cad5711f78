// Stands in for the ad SDK's app-open ad: each load answers, on the main thread, with one plain ad.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adload.LoadCallback;
import adsapi.LoadRequest;

import app.adremote.CallbackBridge;
import app.adremote.CallbackHost;

public final class ob {
    public final CallbackHost a = new CallbackHost();
    public final CallbackBridge b = new CallbackBridge(null);

    public static void a(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        // Always succeeds and ignores the context, unit id and request, while the SDK's load goes
        // to the network and can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new ob()));
    }
}
