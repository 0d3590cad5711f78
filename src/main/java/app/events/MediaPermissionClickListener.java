/*
 * On click in PermtionActivity, hands the activity, one of its two permission arrays chosen by SDK
 * level, and a StartActivityNavigator to d_2.e.
 */
package app.events;

import android.os.Build;
import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.PermtionActivity;
import com.bumptech.glide.d_2;

public final class MediaPermissionClickListener implements View.OnClickListener {
    public final PermtionActivity activity;

    public MediaPermissionClickListener(PermtionActivity permtionActivity) {
        this.activity = permtionActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Storage permissions below API 33, media permissions from API 33 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Mode 0 goes with storagePermissions and mode 1 with mediaPermissions, the same
            // pairing used by the gallery and start-screen permission listeners.
            d_2.e(this.activity, this.activity.storagePermissions, null, new StartActivityNavigator(this, 0));
            return;
        }
        d_2.e(this.activity, this.activity.mediaPermissions, null, new StartActivityNavigator(this, 1));
    }
}
