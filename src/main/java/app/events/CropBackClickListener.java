/*
 * Click handler that routes a tap on its view to the crop screen's onBackPressed, so the button
 * acts like the system back action.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Crop_Activity;

public final class CropBackClickListener implements View.OnClickListener {
    public final Crop_Activity activity;

    public CropBackClickListener(Crop_Activity crop_Activity) {
        this.activity = crop_Activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
