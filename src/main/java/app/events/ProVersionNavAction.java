/*
 * A NavAction that starts Pro_version_AI_Activity from the Start_Activity of its owning
 * StartPermissionClickListener when navigate runs. Mode 1 comes from that listener's API 33-and-up
 * branch and mode 0 from the older branch. Both cases build the same intent, so the screen that
 * opens does not depend on the mode.
 */
package app.events;

import android.content.Intent;

import app.work.NavAction;

import com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Pro_version_AI_Activity;

public final class ProVersionNavAction extends NavAction {
    public final int mode;
    public final StartPermissionClickListener owner;

    public ProVersionNavAction(StartPermissionClickListener startPermissionClickListener, int mode) {
        this.mode = mode;
        this.owner = startPermissionClickListener;
    }

    @Override
    public final void navigate() {
        switch (this.mode) {
            case 0:
                this.owner.activity.startActivity(new Intent(this.owner.activity, Pro_version_AI_Activity.class));
                return;
            default:
                this.owner.activity.startActivity(new Intent(this.owner.activity, Pro_version_AI_Activity.class));
                return;
        }
    }
}
