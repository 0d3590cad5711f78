/*
 * Click handler that picks the permission list by SDK level: mediaPermissions from API 33
 * (TIRAMISU) on, storagePermissions below it. It hands that list to d_2.e together with a
 * DownloadNavAction tagged 1 or 0 to match the branch taken.
 */
package app.events;

import android.os.Build;
import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Start_Activity;
import com.bumptech.glide.d_2;

/**
 * Home "save" image: asks for the media (API 33+) or storage permissions, then opens the
 * downloads screen through DownloadNavAction.
 */
public class DownloadClickListener implements View.OnClickListener {
    public final Start_Activity activity;

    public DownloadClickListener(Start_Activity start_Activity) {
        this.activity = start_Activity;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            d_2.e(this.activity, this.activity.mediaPermissions, null, new DownloadNavAction(this, 1));
            return;
        }
        d_2.e(this.activity, this.activity.storagePermissions, null, new DownloadNavAction(this, 0));
    }
}
