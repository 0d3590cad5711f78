package app.events;

import android.content.Intent;

import app.work.NavAction;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Get_Gallery_Activity;

/**
 * Navigation step passed from GalleryPermissionClickListener. Mode 0 comes from the storage branch
 * and 1 from the media branch.
 */
public final class GalleryNavAction extends NavAction {
    public final int mode;
    public final GalleryPermissionClickListener owner;

    public GalleryNavAction(GalleryPermissionClickListener galleryPermissionClickListener, int i) {
        this.mode = i;
        this.owner = galleryPermissionClickListener;
    }

    @Override
    public final void navigate() {
        int i = this.mode;
        GalleryPermissionClickListener galleryPermissionClickListener = this.owner;
        // Both modes start Get_Gallery_Activity, so the mode only tells the branches apart.
        switch (i) {
            case 0:
                Intent intent = new Intent(galleryPermissionClickListener.activity, Get_Gallery_Activity.class);
                galleryPermissionClickListener.activity.startActivity(intent);
                return;
            default:
                Intent intent2 = new Intent(galleryPermissionClickListener.activity, Get_Gallery_Activity.class);
                galleryPermissionClickListener.activity.startActivity(intent2);
                return;
        }
    }
}
