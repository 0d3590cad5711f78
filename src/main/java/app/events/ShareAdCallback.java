/*
 * Full-screen callback for the editor's interstitial ad, attached by AdLoadCallback. When the ad
 * is dismissed it opens Share_image_detail with the saved file's absolute path in the "position"
 * extra and starts loading the next interstitial. If the ad fails to show, it clears the stored
 * ad.
 */
package app.events;

import android.content.Intent;

import app.adbase.AdFailure;
import app.screens.AdCallbackBase;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Share_image_detail;

public final class ShareAdCallback extends AdCallbackBase {
    public final AdLoadCallback owner;

    public ShareAdCallback(AdLoadCallback adLoadCallback) {
        super(0);
        this.owner = adLoadCallback;
    }

    @Override
    public final void onDismiss() {
        Intent intent = new Intent(this.owner.activity, Share_image_detail.class);
        // savedFile must be set before the ad is dismissed, or getAbsolutePath throws
        // NullPointerException.
        intent.putExtra("position", this.owner.activity.savedFile.getAbsolutePath());
        this.owner.activity.startActivity(intent);
        // The next load starts only after the share screen has been launched.
        this.owner.activity.loadInterstitialAd();
    }

    @Override // app.screens.AdCallbackBase
    public final void onFailed(AdFailure adFailure) {
        this.owner.activity.interstitialAd = null;
    }

    @Override
    public final void onShown() {
    }
}
