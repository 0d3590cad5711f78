/*
 * Click handler that calls the start screen's loadNativeAd each time its view is tapped.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Start_Activity;

public final class StartRefreshClickListener implements View.OnClickListener {
    public final Start_Activity activity;

    public StartRefreshClickListener(Start_Activity start_Activity) {
        this.activity = start_Activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loadNativeAd();
    }
}
