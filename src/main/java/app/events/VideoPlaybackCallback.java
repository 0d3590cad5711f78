/*
 * Video event callback with two modes chosen by the constructor. With a Start_Activity, kind is 0
 * and only the end event acts: it re-enables the activity's refreshButton and writes an end status
 * text. With a c80, kind is 1 and the end, play and pause events each take the
 * VideoControllerProxy returned by h(). They ask it for a VideoListener and forward the same event
 * to it if one is found.
 */
package app.events;

import android.os.RemoteException;

import adclient.VideoControllerProxy;
import adclient.VideoListener;
import adlog.AdLogger;
import adsapi.VideoCallbacks;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Start_Activity;
import com.google.android.gms.internal.ads.c80;

public final class VideoPlaybackCallback extends VideoCallbacks {
    public final int kind;
    /**
     * Holds a Start_Activity for kind 0 and a c80 for kind 1; the casts in the handlers rely on
     * this pairing.
     */
    public final Object target;

    public VideoPlaybackCallback(Start_Activity start_Activity) {
        super();
        this.kind = 0;
        this.target = start_Activity;
    }

    @Override
    public final void onVideoEnd() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Start_Activity start_Activity = (Start_Activity) obj;
                start_Activity.refreshButton.setEnabled(true);
                start_Activity.videoStatusView.setText("Video status: Video playback has ended.");
                return;
            default:
                VideoControllerProxy controller = ((c80) obj).h();
                VideoListener promotionVideoListener = null;
                // A null controller, or a RemoteException while fetching the listener, leaves the
                // listener null, so the event is dropped without logging.
                if (controller != null) {
                    try {
                        promotionVideoListener = controller.getVideoListener();
                    } catch (RemoteException unused) {
                    }
                }
                if (promotionVideoListener != null) {
                    try {
                        promotionVideoListener.onVideoEnd();
                    } catch (RemoteException e) {
                        AdLogger.logError("Unable to call onVideoEnd()", e);
                    }
                }
                return;
        }
    }

    @Override
    public final void onVideoPlay() {
        // Kind 0 ignores play events, so the status text reflects only the end of playback.
        if (this.kind != 1) {
            return;
        }
        VideoControllerProxy controller = ((c80) this.target).h();
        VideoListener promotionVideoListener = null;
        if (controller != null) {
            try {
                promotionVideoListener = controller.getVideoListener();
            } catch (RemoteException unused) {
            }
        }
        if (promotionVideoListener != null) {
            try {
                promotionVideoListener.onVideoPlay();
            } catch (RemoteException e) {
                AdLogger.logError("Unable to call onVideoEnd()", e);
            }
        }
    }

    @Override
    public final void onVideoPause() {
        // Pause uses the same lookup and forwarding as play, and kind 0 ignores it too.
        if (this.kind != 1) {
            return;
        }
        VideoControllerProxy controller = ((c80) this.target).h();
        VideoListener promotionVideoListener = null;
        if (controller != null) {
            try {
                promotionVideoListener = controller.getVideoListener();
            } catch (RemoteException unused) {
            }
        }
        if (promotionVideoListener != null) {
            try {
                promotionVideoListener.onVideoPause();
            } catch (RemoteException e) {
                AdLogger.logError("Unable to call onVideoEnd()", e);
            }
        }
    }

    public VideoPlaybackCallback(c80 adSource) {
        super();
        this.kind = 1;
        this.target = adSource;
    }
}
