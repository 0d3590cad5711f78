// Stands in for the ad SDK's remote video controller.
package adclient;

import android.os.RemoteException;

public final class VideoControllerProxy {
    public final VideoListener listener;

    public VideoControllerProxy(VideoListener listener) {
        this.listener = listener;
    }

    public VideoListener getVideoListener() throws RemoteException {
        return listener;
    }
}
