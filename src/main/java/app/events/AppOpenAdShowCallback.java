/*
 * Reacts to full-screen events of the cached ad shown from the splash screen. When the ad is
 * dismissed or fails to show, it clears the manager's cached ad and showing flag. It then moves
 * from the splash activity held by the timer in the Holder to Start_Activity, finishes the splash,
 * and asks the manager to load the next ad.
 */
package app.events;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import adsapi.ShowFailure;

import app.screens.FullScreenCallback;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Splash_Activity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.Start_Activity;

import common.Holder;

public final class AppOpenAdShowCallback extends FullScreenCallback {
    public final AppOpenAdManager manager;
    /**
     * Its value must be a SplashCountDownTimer by the time a dismiss or failure event arrives,
     * since it is cast then.
     */
    public final Holder timerHolder;
    public final Activity activity;

    public AppOpenAdShowCallback(Splash_Activity splash_Activity, AppOpenAdManager appOpenAdManager, Holder holder) {
        super(0);
        this.manager = appOpenAdManager;
        this.timerHolder = holder;
        this.activity = splash_Activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        Splash_Activity splash = ((SplashCountDownTimer) this.timerHolder.value).activity;
        splash.startActivity(new Intent(splash, Start_Activity.class));
        splash.finish();
        // Runs after appOpenAd is set to null, so isAdAvailable is false and loadAd may start a
        // new request.
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(ShowFailure showFailure) {
        this.manager.appOpenAd = null;
        this.manager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + showFailure.message);
        Splash_Activity splash = ((SplashCountDownTimer) this.timerHolder.value).activity;
        splash.startActivity(new Intent(splash, Start_Activity.class));
        splash.finish();
        this.manager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
