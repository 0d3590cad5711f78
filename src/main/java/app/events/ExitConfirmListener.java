/*
 * Click handler for an exit dialog that records the rate state, closes the dialog and then
 * finishes the activity.
 */
package app.events;

import android.app.Activity;
import android.view.View;

import app.work.AppCallback;

import dialog.AppDialog;

public final class ExitConfirmListener implements View.OnClickListener {
    public final Activity activity;
    public final AppDialog dialog;

    public ExitConfirmListener(Activity activity, AppDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // RatingDialogClickListener makes the same call with -1 on its store and thanks paths.
        AppCallback.updateRateState(this.activity, -1L);
        this.dialog.dismiss();
        this.activity.finish();
    }
}
