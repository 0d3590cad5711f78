/*
 * Click handler that forwards a tap to the download screen's onBackPressed, giving an on-screen
 * button the same effect as the system back action.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Donwload_Activity;

public final class DownloadBackClickListener implements View.OnClickListener {
    public final Donwload_Activity activity;

    public DownloadBackClickListener(Donwload_Activity donwload_Activity) {
        this.activity = donwload_Activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
