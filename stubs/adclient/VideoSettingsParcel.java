// Stands in for the ad SDK's parcel of video options.
package adclient;

import video.VideoSettings;

public final class VideoSettingsParcel {
    public final boolean startMuted;

    public VideoSettingsParcel(VideoSettings settings) {
        this.startMuted = settings.startMuted;
    }
}
