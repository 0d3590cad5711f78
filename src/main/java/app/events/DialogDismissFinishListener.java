/*
 * Click handler that closes the given dialog and then finishes the given activity.
 */
package app.events;

import android.app.Activity;
import android.view.View;

import dialog.AppDialog;

public final class DialogDismissFinishListener implements View.OnClickListener {
    public final AppDialog dialog;
    public final Activity activity;

    public DialogDismissFinishListener(Activity activity, AppDialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before finish so it is not left attached to a finishing
        // activity.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
