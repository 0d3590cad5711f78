/*
 * On click, hands the Start_Activity, one of its two permission arrays and a GalleryNavAction to
 * d_2.e.
 */
package app.events;

import android.os.Build;
import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Start_Activity;
import com.bumptech.glide.d_2;

public final class GalleryPermissionClickListener implements View.OnClickListener {
    public final Start_Activity activity;

    public GalleryPermissionClickListener(Start_Activity start_Activity) {
        this.activity = start_Activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // From API 33 (TIRAMISU) the mediaPermissions array goes with mode 1; older versions use
        // storagePermissions with mode 0. The return keeps it to one call per click.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            d_2.e(this.activity, this.activity.mediaPermissions, null, new GalleryNavAction(this, 1));
            return;
        }
        d_2.e(this.activity, this.activity.storagePermissions, null, new GalleryNavAction(this, 0));
    }
}
