/*
 * Native-ad callback that keeps its owner in the value inherited from Holder and dispatches on
 * mode. Only mode 11 reacts to a loaded ad, and it needs value to be a Start_Activity. In that
 * mode the handler stores the ad, replaces the placeholder's contents with a TextView showing the
 * headline, reports whether the ad has video, and enables the refresh button again.
 */
package app.callbacks;

import android.widget.FrameLayout;
import android.widget.TextView;

import app.events.VideoPlaybackCallback;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Start_Activity;

import common.Holder;

import nativead.NativeAdItem;
import nativead.NativeAdListener;

/**
 * A merged callback (compat.DispatchCallback is this class): mode 11 shows Start_Activity's native
 * ad, mode 15 only holds the splash timer for the app-open ad's content callback.
 */
public class DispatchCallback extends Holder implements NativeAdListener {
    public final int mode;

    public DispatchCallback(int mode, Object value) {
        super(value);
        this.mode = mode;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdItem ad) {
        switch (this.mode) {
            case 11:
                Start_Activity activity = (Start_Activity) this.value;
                activity.nativeAdLoader = ad;
                TextView adView = new TextView(activity);
                adView.setText(ad.headline);
                FrameLayout placeholder = (FrameLayout) activity.adPlaceholder;
                // Clearing first means a later ad replaces the previous ad view instead of sitting
                // beside it.
                placeholder.removeAllViews();
                placeholder.addView(adView);
                if (ad.hasVideo) {
                    activity.videoStatusView.setText("Video status: Ad contains a video asset.");
                    // Playback events are hooked up only when the ad has a video asset.
                    ad.videoCallbacks = new VideoPlaybackCallback(activity);
                } else {
                    activity.videoStatusView.setText("Video status: Ad does not contain a video asset.");
                }
                activity.refreshButton.setEnabled(true);
                return;
            default:
                return;
        }
    }
}
