/*
 * Click handler that calls the share-detail activity's onBackPressed, so a back button in the
 * layout acts like the system back key.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Share_image_detail;

public final class BackClickListener implements View.OnClickListener {
    public final Share_image_detail activity;

    public BackClickListener(Share_image_detail share_image_detail) {
        this.activity = share_image_detail;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
