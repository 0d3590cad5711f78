/*
 * Click handler that only closes the given AppAlertDialog; TextDialogClickListener uses it for the
 * add-text dialog's cancel button.
 */
package app.events;

import android.view.View;

import app.dialog.AppAlertDialog;

public final class CancelClickListener implements View.OnClickListener {
    public final AppAlertDialog dialog;

    public CancelClickListener(AppAlertDialog appAlertDialog) {
        this.dialog = appAlertDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.close();
    }
}
