// Stands in for the ad SDK's remote full-screen ad.
package app.adremote;

import app.adbase.AdFailure;
import app.screens.AdCallbackBase;
import app.wrapping.ObjectHolder;

public final class CallbackHost {
    public CallbackBridge callback;
    public boolean shown;

    public void setCallback(CallbackBridge callback) {
        this.callback = callback;
    }

    // Shows the ad over the held activity: reports shown, then dismissed. An ad shows only once.
    public void H0(ObjectHolder activity, CallbackBridge bridge) {
        boolean again = shown;
        shown = true;
        AdCallbackBase callback = bridge != null ? bridge.p : null;
        if (callback == null) {
            return;
        }
        if (again) {
            callback.onFailed(new AdFailure(1, "The ad has already been shown.", "com.google.android.gms.ads"));
            return;
        }
        callback.onShown();
        callback.onDismiss();
    }
}
