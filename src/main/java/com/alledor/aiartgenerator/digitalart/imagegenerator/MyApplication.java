/*
 * Counts started activities to tell when the app comes to the foreground. onCreate registers the
 * application as its own activity-lifecycle observer and builds the ad manager. Each
 * onActivityStarted records the activity and, when the count goes from zero to one, raises
 * ON_START through MyApplication_LifecycleAdapter; onActivityStopped lowers the count again.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.x_2;

import app.events.AppOpenAdManager;

/**
 * Holds the app-open ad manager. When the app comes to the foreground (its first started
 * activity), the lifecycle adapter calls onMoveToForeground, which loads the app-open ad.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static int mode;
    public AppOpenAdManager appOpenAdManager;
    /**
     * The most recently started activity, which onMoveToForeground hands to loadAd;
     * onActivityStarted assigns it before raising the event, so it is already set when the ad
     * loads.
     */
    public Activity currentActivity;
    public int startedActivities;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        appOpenAdManager = new AppOpenAdManager(this);
    }

    public final void onMoveToForeground() {
        appOpenAdManager.loadAd(currentActivity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // The post-increment tests the old count. The first start (0 to 1) fires, but a second
        // activity starting while one is visible (1 to 2) does not. Once every activity has
        // stopped the count is 0 again, so the next start fires anew.
        if (startedActivities++ == 0) {
            new MyApplication_LifecycleAdapter(this).handleLifecycleEvent(Lifecycle.Event.ON_START, false, new x_2());
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
