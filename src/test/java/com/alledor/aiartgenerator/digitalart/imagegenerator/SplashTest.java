/*
 * Checks the splash screen together with the app-open ad held by MyApplication's AppOpenAdManager,
 * whose fields the tests set directly to force each branch. Time moves only through idle, which
 * advances the main looper by whole seconds, so the splash timer and the manager's reload run in
 * step with it.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.events.AppOpenAdManager;

import com.google.android.gms.internal.ads.ob;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class SplashTest {
    /**
     * The manager belongs to the application, so the ad loaded during start is the one the tests
     * read and change.
     */
    final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    final AppOpenAdManager manager = app.appOpenAdManager;

    Splash_Activity start() {
        return Robolectric.buildActivity(Splash_Activity.class).setup().get();
    }

    void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    // The app starts (its first activity loads an app-open ad) and, once the 6 s timer has
    // run, the ad is shown; its dismissal opens Start_Activity, finishes the splash, loads the next ad.
    @Test
    public void appStartsAndSplashLeadsToStartAfterSixSeconds() {
        Splash_Activity splash = start();
        ob first = manager.appOpenAd;
        assertTrue(manager.isAdAvailable());
        int progress = splash.progressBar.getProgress();
        idle(3);
        // The progress bar rises by one each second: 3 seconds after start it reads 3 more.
        assertEquals(progress + 3, splash.progressBar.getProgress());
        idle(2);
        // At 5 s the 6 s timer has not fired, so nothing has started yet.
        assertNull(next());
        idle(2);
        assertTrue(first.a.shown);
        assertFalse(manager.isShowing);
        assertEquals(Start_Activity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // After dismissal a fresh ad object replaces the first and is ready.
        assertNotSame(first, manager.appOpenAd);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void noAdOpensStartAtOnceAndLoadsOne() {
        Splash_Activity splash = start();
        // Clearing the ad after start sends the timer down the no-ad branch.
        manager.appOpenAd = null;
        idle(6);
        assertEquals(Start_Activity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // One more second lets the load started on that branch finish.
        idle(1);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void adThatFailsToShowOpensStart() {
        Splash_Activity splash = start();
        // Setting the ad's shown flag in advance makes showing fail, and the splash still opens
        // Start.
        manager.appOpenAd.a.shown = true;
        idle(7);
        assertEquals(Start_Activity.class.getName(), next().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void nothingHappensWhileAnAdShows() {
        Splash_Activity splash = start();
        // While isShowing is set the timer does nothing: no activity starts and the splash stays.
        manager.isShowing = true;
        idle(7);
        assertNull(next());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void adIsHeldForFourHours() {
        start();
        // An age of 14,300,000 ms is 100 s under four hours (14,400,000 ms), so the ad is still
        // valid; taking off 100,000 ms more makes it four hours plus the time the test takes, and
        // it expires.
        manager.loadTimeMillis = System.currentTimeMillis() - 14_300_000L;
        assertTrue(manager.isAdAvailable());
        manager.loadTimeMillis -= 100_000L;
        assertFalse(manager.isAdAvailable());
    }
}
