// Stands in for the ad SDK's remote wrapper of an ad listener.
package adclient;

import app.adbase.AdEventListener;

public final class AdListenerAdapter {
    public final AdEventListener listener;

    public AdListenerAdapter(AdEventListener listener) {
        this.listener = listener;
    }
}
