/*
 * A NavAction that starts Get_Gallery_Activity from the Start_Activity held by its owning
 * GalleryPermissionClickListener when navigate is called. That listener passes mode 1 on API 33
 * and above and mode 0 below it. Both modes build the same intent, so the mode only tells which
 * permission set was in use.
 */
package app.events;

import android.content.Intent;

import app.work.NavAction;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Get_Gallery_Activity;

public final class GalleryNavAction extends NavAction {
    public final int mode;
    public final GalleryPermissionClickListener owner;

    public GalleryNavAction(GalleryPermissionClickListener galleryPermissionClickListener, int mode) {
        this.mode = mode;
        this.owner = galleryPermissionClickListener;
    }

    @Override
    public final void navigate() {
        switch (this.mode) {
            case 0:
                this.owner.activity.startActivity(new Intent(this.owner.activity, Get_Gallery_Activity.class));
                return;
            default:
                this.owner.activity.startActivity(new Intent(this.owner.activity, Get_Gallery_Activity.class));
                return;
        }
    }
}
