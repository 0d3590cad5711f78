// Stands in for AppCompat's AlertParams as folded into the app; the builder sn0 holds one.
package app.dialog;

import android.content.Context;

import appcompat.AlertParams;

public final class DialogParams extends AlertParams {
    public DialogParams(Context context) {
        super(context);
    }
}
