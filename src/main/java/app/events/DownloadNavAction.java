package app.events;

import android.content.Intent;

import app.work.NavAction;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Donwload_Activity;

/**
 * Navigation step owned by DownloadClickListener that opens Donwload_Activity.
 */
public final class DownloadNavAction extends NavAction {
    public final int mode;
    public final DownloadClickListener owner;

    public DownloadNavAction(DownloadClickListener downloadClickListener, int i) {
        this.mode = i;
        this.owner = downloadClickListener;
    }

    @Override
    public final void navigate() {
        int i = this.mode;
        DownloadClickListener downloadClickListener = this.owner;
        // Modes 0 and 1 start the same screen, so the mode only tells the branches apart.
        switch (i) {
            case 0:
                Intent intent = new Intent(downloadClickListener.activity, Donwload_Activity.class);
                downloadClickListener.activity.startActivity(intent);
                return;
            default:
                Intent intent2 = new Intent(downloadClickListener.activity, Donwload_Activity.class);
                downloadClickListener.activity.startActivity(intent2);
                return;
        }
    }
}
