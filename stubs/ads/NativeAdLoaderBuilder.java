// Stands in for the ad SDK's native ad loader builder.
package ads;

import android.content.Context;

import adclient.RemoteLoaderBuilder;

public final class NativeAdLoaderBuilder {
    public final RemoteLoaderBuilder remoteBuilder = new RemoteLoaderBuilder();

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(remoteBuilder);
    }
}
