/*
 * Dialog button handler that cancels the dialog no matter which button was pressed.
 */
package app.events;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
