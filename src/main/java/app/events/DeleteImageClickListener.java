/*
 * Shows a yes/no confirmation dialog before the image on the share-detail screen is deleted. The
 * builder's params get the title, the message, the platform yes and no labels and the alert icon.
 * Each button gets a DeleteConfirmListener: yes gets mode 1, which deletes, and no gets mode 0,
 * which does nothing.
 */
package app.events;

import android.annotation.SuppressLint;
import android.view.View;

import app.dialog.DialogParams;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Share_image_detail;
import com.google.android.gms.internal.ads.sn0;

public final class DeleteImageClickListener implements View.OnClickListener {
    public final Share_image_detail activity;

    public DeleteImageClickListener(Share_image_detail share_image_detail) {
        this.activity = share_image_detail;
    }

    @Override
    @SuppressLint({"ResourceType"})
    public void onClick(View view) {
        sn0 builder = new sn0(this.activity);
        DialogParams params = (DialogParams) builder.r;
        params.title = "Delete Image";
        params.message = "Are you sure you want to delete this Image?";
        params.positiveText = params.context.getText(android.R.string.yes);
        params.positiveListener = new DeleteConfirmListener(this, 1);
        params.negativeText = params.context.getText(android.R.string.no);
        params.negativeListener = new DeleteConfirmListener(this, 0);
        params.iconId = android.R.drawable.ic_dialog_alert;
        // The dialog is built and shown in one step; nothing is deleted until yes is pressed.
        builder.j().show();
    }
}
