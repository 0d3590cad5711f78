/*
 * Drives the splash screen: over six seconds it moves the splash progress bar forward about once a
 * second, then on finish either shows the app open ad held by MyApplication's AppOpenAdManager or
 * goes on to Start_Activity. In onFinish, a wrong Application type or a missing ad both open
 * Start_Activity and finish the splash, and the missing-ad case also calls loadAd. An ad that is
 * already showing leaves the splash as it is. Otherwise the ad is shown with an
 * AppOpenAdShowCallback built from the splash, the manager and a DispatchCallback that points back
 * at this timer.
 */
package app.events;

import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import app.adutil.AdLog;
import app.callbacks.DispatchCallback;
import app.wrapping.ObjectHolder;

import com.alledor.aiartgenerator.digitalart.imagegenerator.MyApplication;
import com.alledor.aiartgenerator.digitalart.imagegenerator.Splash_Activity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.Start_Activity;
import com.google.android.gms.internal.ads.ob;

public final class SplashCountDownTimer extends CountDownTimer {
    public final Splash_Activity activity;

    public SplashCountDownTimer(Splash_Activity activity) {
        // A 6000 ms run with a 1000 ms interval, so onTick fires about once a second before
        // onFinish.
        super(6000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        Splash_Activity splash_Activity = this.activity;
        Application application = splash_Activity.getApplication();
        // Without MyApplication there is no ad manager to ask, so the splash goes straight to
        // Start_Activity and finishes; on this path the progress bar stays visible.
        if (!(application instanceof MyApplication)) {
            Log.e("Hello", "Failed to cast application to MyApplication.");
            splash_Activity.startActivity(new Intent(splash_Activity, Start_Activity.class));
            splash_Activity.finish();
            return;
        }
        // The bar is hidden only on the MyApplication path, before any of the three ad branches
        // run.
        splash_Activity.progressBar.setVisibility(View.GONE);
        MyApplication myApplication = (MyApplication) application;
        DispatchCallback callback = new DispatchCallback(15, this);
        AppOpenAdManager adManager = myApplication.appOpenAdManager;
        // When an ad is already showing, nothing else happens here: the splash is neither finished
        // nor moved on.
        if (adManager.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!adManager.isAdAvailable()) {
            // No ad yet: continue to the start screen and load one for next time
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            splash_Activity.startActivity(new Intent(splash_Activity, Start_Activity.class));
            splash_Activity.finish();
            // loadAd runs after finish has been called on the splash, and the splash is still
            // passed as its argument.
            adManager.loadAd(splash_Activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            ob appOpenAd = adManager.appOpenAd;
            AppOpenAdShowCallback contentCallback = new AppOpenAdShowCallback(splash_Activity, adManager, callback);
            // The content callback is set and isShowing is raised before showing. A later call
            // then hits the first branch instead of showing a second ad.
            appOpenAd.b.p = contentCallback;
            adManager.isShowing = true;
            try {
                // keeps the RemoteException handler for the remote call below
                if (false) {
                    throw (RemoteException) null;
                }
                // If this call throws RemoteException, the exception is only logged and isShowing,
                // already set to true, stays true.
                appOpenAd.a.H0(new ObjectHolder(splash_Activity), appOpenAd.b);
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates: with 4500 ms left, secondsLeft is 4, so with a max of 6 the
        // progress becomes 2.
        int secondsLeft = (int) (millisUntilFinished / 1000);
        ProgressBar progressBar = this.activity.progressBar;
        // Progress counts the seconds already gone by subtracting the seconds left from the bar's
        // max, so the bar fills as time runs down.
        progressBar.setProgress(progressBar.getMax() - secondsLeft);
    }
}
