// Stands in for the ad SDK's native ad with its video controller.
package nativead;

import adsapi.VideoCallbacks;

public final class NativeAdItem {
    public final String headline = "Ad";
    public final boolean hasVideo;
    public final boolean muted;
    public VideoCallbacks videoCallbacks;

    public NativeAdItem(boolean hasVideo, boolean muted) {
        this.hasVideo = hasVideo;
        this.muted = muted;
    }
}
