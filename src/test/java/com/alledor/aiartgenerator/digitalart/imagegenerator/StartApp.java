/*
 * Follows the launch path screen by screen: each activity is built from the intent that reached
 * it, and the next intent is whatever that activity started.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a phone does, with Robolectric as the host: the application and the
 * launcher activity come from the manifest, the splash timer runs out, and each screen reached is
 * printed. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public final class StartApp {
    @Test
    public void start() throws Exception {
        imageservice.ImageService.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getSimpleName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The loop stops once a screen starts nothing within the idle window; a screen that always
        // starts another would keep it running.
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Robolectric.buildActivity(screen, intent).setup();
            System.out.println("Screen: " + screen.getSimpleName());
            // Seven seconds of simulated time let delayed posts such as the splash timer fire
            // before the next started intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            intent = shadowOf(app).getNextStartedActivity();
        }
    }
}
