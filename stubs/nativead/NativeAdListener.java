// Stands in for the ad SDK's native-ad-loaded listener.
package nativead;

public interface NativeAdListener {
    void onNativeAdLoaded(NativeAdItem ad);
}
