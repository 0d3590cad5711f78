// Stands in for AppCompat's AlertDialog.Builder: r holds the params, j() creates the dialog.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;

import app.dialog.AppAlertDialog;
import app.dialog.DialogParams;

public final class sn0 {
    public final Object r;

    public sn0(Context context) {
        this.r = new DialogParams(context);
    }

    /**
     * Applies only these params, while AppCompat's create also sets the neutral button, item lists
     * and the cancel, dismiss and key listeners.
     */
    public final AppAlertDialog j() {
        DialogParams p = (DialogParams) this.r;
        AppAlertDialog dialog = new AppAlertDialog(p.context);
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.message != null) {
            dialog.setMessage(p.message);
        }
        if (p.iconId != 0) {
            dialog.setIcon(p.iconId);
        }
        if (p.positiveText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
        }
        if (p.view != null || p.customView != null) {
            dialog.setView(p.view != null ? p.view : p.customView);
        }
        dialog.setCancelable(p.cancelable);
        return dialog;
    }
}
