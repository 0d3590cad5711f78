package app.dialog;

import android.content.Context;

import appcompat.AlertParams;

/**
 * AppCompat's AlertParams as folded into the app; the builder sn0 holds one.
 */
public final class DialogParams extends AlertParams {
    public DialogParams(Context context) {
        super(context);
    }
}
