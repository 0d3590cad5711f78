/*
 * Splash screen that hides the status bar, shows its progress bar and starts a
 * SplashCountDownTimer bound to this activity. Each onCreate, including a recreation, starts a new
 * timer.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import compat.CompatActivity;

import app.events.SplashCountDownTimer;

public class Splash_Activity extends CompatActivity {
    public ProgressBar progressBar;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        new SplashCountDownTimer(Splash_Activity.this).start();
    }

    @Override
    public final void onResume() {
        // This adds nothing beyond the superclass behavior.
        super.onResume();
    }
}
