// Stands in for the ad SDK's full-screen content callback under its long method names.
package app.screens;

import adsapi.ShowFailure;

import app.adbase.AdFailure;

/**
 * Lacks onAdClicked and onAdImpression, which the SDK's FullScreenContentCallback also declares.
 */
public abstract class FullScreenCallback extends AdCallbackBase {
    public FullScreenCallback(int i) {
        super(i);
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(ShowFailure failure) {
    }

    public void onAdShowedFullScreenContent() {
    }

    @Override
    public final void onDismiss() {
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onFailed(AdFailure failure) {
        onAdFailedToShowFullScreenContent(failure);
    }

    @Override
    public final void onShown() {
        onAdShowedFullScreenContent();
    }
}
