// Stands in for AppCompat's AlertDialog as folded into the app; close() dismisses it.
package app.dialog;

import android.content.Context;

import compat.CompatAlertDialog;

public final class AppAlertDialog extends CompatAlertDialog {
    public AppAlertDialog(Context context) {
        super(context);
    }

    public final void close() {
        dismiss();
    }
}
