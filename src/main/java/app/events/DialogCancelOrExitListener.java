/*
 * Dialog button handler for the start screen, whose behavior is fixed by kind at construction.
 */
package app.events;

import android.content.DialogInterface;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Start_Activity;

public final class DialogCancelOrExitListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Start_Activity activity;

    public DialogCancelOrExitListener(Start_Activity start_Activity, int kind) {
        this.kind = kind;
        this.activity = start_Activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // kind 0 only cancels the dialog; any other value finishes Start_Activity instead, without
        // cancelling the dialog here.
        switch (this.kind) {
            case 0:
                dialog.cancel();
                return;
            default:
                this.activity.finish();
                return;
        }
    }
}
