// Stands in for the ad SDK's native ad loader: each load answers, on the main thread, with one plain ad.
package ads;

import android.os.Handler;
import android.os.Looper;

import adclient.RemoteLoaderBuilder;

import i4.f_2;

import nativead.NativeAdItem;
import nativead.NativeAdListener;

public final class NativeAdLoader {
    public final RemoteLoaderBuilder remote;

    public NativeAdLoader(RemoteLoaderBuilder remote) {
        this.remote = remote;
    }

    public void load(f_2 request) {
        // The request is ignored; every load yields the same plain ad.
        NativeAdItem ad = new NativeAdItem(false, remote.options.f.startMuted);
        new Handler(Looper.getMainLooper()).post(() -> ((NativeAdListener) remote.listener.b).onNativeAdLoaded(ad));
    }
}
