/*
 * Click handler that forwards every click to the given MainActivity's onBackPressed, so the
 * clicked view acts like the system back button.
 */
package app.screens;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.ui_Ai.MainActivity;

public final class BackClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BackClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
