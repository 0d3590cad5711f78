/*
 * Dialog button handler for the delete-image prompt built by DeleteImageClickListener: mode 0 does
 * nothing, and any other mode deletes the file at the share-detail activity's imagePath and then
 * closes that activity.
 */
package app.events;

import android.content.DialogInterface;

import java.io.File;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DeleteImageClickListener owner;

    public DeleteConfirmListener(DeleteImageClickListener deleteImageClickListener, int mode) {
        this.mode = mode;
        this.owner = deleteImageClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // mode 0 is the "no" button, any other mode deletes the image
        switch (this.mode) {
            case 0:
                return;
            default:
                File file = new File(this.owner.activity.imagePath);
                // If the file no longer exists, nothing is deleted and the activity stays open.
                if (file.exists()) {
                    // finish runs right after delete, whatever delete returns.
                    file.delete();
                    this.owner.activity.finish();
                    return;
                }
                return;
        }
    }
}
