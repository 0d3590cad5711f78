// Stands in for the ad SDK's video options and their builder.
package video;

public final class VideoSettings {
    public boolean startMuted;

    public VideoSettings() {
    }

    public VideoSettings(VideoSettings builder) {
        this.startMuted = builder.startMuted;
    }
}
