// Stands in for the ad SDK's video lifecycle callbacks.
package adsapi;

public abstract class VideoCallbacks {
    public void onVideoEnd() {
    }

    public void onVideoPlay() {
    }

    public void onVideoPause() {
    }
}
