// Stands in for AppCompat's AlertDialog under another name.
package compat;

import android.content.Context;

public class CompatAlertDialog extends dialog.AppDialog {
    public CompatAlertDialog(Context context) {
        super(context);
    }
}
