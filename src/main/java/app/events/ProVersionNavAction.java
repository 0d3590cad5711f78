package app.events;

import android.content.Intent;

import app.work.NavAction;

import com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Pro_version_AI_Activity;

/**
 * Navigation step passed from StartPermissionClickListener. Mode 0 comes from the storage branch
 * and 1 from the media branch.
 */
public final class ProVersionNavAction extends NavAction {
    public final int mode;
    public final StartPermissionClickListener owner;

    public ProVersionNavAction(StartPermissionClickListener startPermissionClickListener, int i) {
        this.mode = i;
        this.owner = startPermissionClickListener;
    }

    @Override
    public final void navigate() {
        int i = this.mode;
        StartPermissionClickListener startPermissionClickListener = this.owner;
        // Both modes start the same activity, so the mode only tells the branches apart.
        switch (i) {
            case 0:
                Intent intent = new Intent(startPermissionClickListener.activity, Pro_version_AI_Activity.class);
                startPermissionClickListener.activity.startActivity(intent);
                return;
            default:
                Intent intent2 = new Intent(startPermissionClickListener.activity, Pro_version_AI_Activity.class);
                startPermissionClickListener.activity.startActivity(intent2);
                return;
        }
    }
}
