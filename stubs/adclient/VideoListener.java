// Stands in for the ad SDK's remote video lifecycle listener.
package adclient;

import android.os.RemoteException;

public interface VideoListener {
    void onVideoEnd() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoPause() throws RemoteException;
}
