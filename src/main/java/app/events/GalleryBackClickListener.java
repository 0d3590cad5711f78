/*
 * Click handler that forwards a tap to the gallery screen's onBackPressed, giving an on-screen
 * button the same effect as the system back action.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Get_Gallery_Activity;

public final class GalleryBackClickListener implements View.OnClickListener {
    public final Get_Gallery_Activity activity;

    public GalleryBackClickListener(Get_Gallery_Activity get_Gallery_Activity) {
        this.activity = get_Gallery_Activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
