// Stands in for the ad SDK's remote bridge to a full-screen content callback.
package app.adremote;

import app.screens.AdCallbackBase;

public final class CallbackBridge {
    public AdCallbackBase p;

    public CallbackBridge(AdCallbackBase callback) {
        this.p = callback;
    }
}
