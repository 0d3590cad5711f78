/*
 * One dialog button handler shared by several dialogs. The mode picks the action, and data is cast
 * to the type that action needs: the editor for a back press, an Activity to finish, an
 * AtomicInteger for the clicked index, a PendingTask to run, or an InfoPrompt whose context opens
 * a help page. Data of the wrong type for its mode throws ClassCastException when the button is
 * clicked.
 */
package app.events;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;

import app.adservices.AdServices;
import app.adutil.InfoPrompt;
import app.adutil.PendingTask;
import app.adutil.UriOpener;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object data;

    public DialogActionListener(int mode, Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // mode selects the action and how data is interpreted
        switch (this.mode) {
            case 0:
                EditorActivity.callSuperBackPressed((EditorActivity) this.data);
                return;
            case 1:
                ((Activity) this.data).finish();
                return;
            case 2:
                ((AtomicInteger) this.data).set(which);
                return;
            case 3:
                ((PendingTask) this.data).execute();
                return;
            // Every mode other than 0 to 3 falls through to opening the help URL.
            default:
                UriOpener uriOpener = AdServices.instance.uriOpener;
                UriOpener.open(((InfoPrompt) this.data).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
