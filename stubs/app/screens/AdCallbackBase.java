// Stands in for the ad SDK's full-screen content callback.
package app.screens;

import app.adbase.AdFailure;

public abstract class AdCallbackBase {
    public AdCallbackBase(int i) {
    }

    public void onDismiss() {
    }

    public void onFailed(AdFailure failure) {
    }

    public void onShown() {
    }
}
