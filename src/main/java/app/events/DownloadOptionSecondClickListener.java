/*
 * Click handler that asks the download screen to display a SecondOptionFragment through
 * showFragment.
 */
package app.events;

import android.view.View;

import app.download.SecondOptionFragment;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Donwload_Activity;

public final class DownloadOptionSecondClickListener implements View.OnClickListener {
    public final Donwload_Activity activity;

    public DownloadOptionSecondClickListener(Donwload_Activity donwload_Activity) {
        this.activity = donwload_Activity;
    }

    @Override
    public void onClick(View view) {
        // A new instance is built on every tap, so no fragment state carries over between taps.
        SecondOptionFragment fragment = new SecondOptionFragment();
        this.activity.showFragment(fragment);
    }
}
