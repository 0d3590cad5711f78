/*
 * A NavAction that starts Donwload_Activity from the activity of its owning DownloadClickListener
 * when navigate is called. Both mode values build the same intent, so the mode does not change the
 * screen that opens.
 */
package app.events;

import android.content.Intent;

import app.work.NavAction;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Donwload_Activity;

public final class DownloadNavAction extends NavAction {
    public final int mode;
    public final DownloadClickListener owner;

    public DownloadNavAction(DownloadClickListener downloadClickListener, int mode) {
        this.mode = mode;
        this.owner = downloadClickListener;
    }

    @Override
    public final void navigate() {
        switch (this.mode) {
            case 0:
                this.owner.activity.startActivity(new Intent(this.owner.activity, Donwload_Activity.class));
                return;
            default:
                this.owner.activity.startActivity(new Intent(this.owner.activity, Donwload_Activity.class));
                return;
        }
    }
}
