/*
 * Checks Start_Activity under Robolectric: the native ad loaded at creation and on refresh, the
 * video status text and refresh button driven by ad callbacks, the share menu and the exit prompt
 * on Back. JUnit makes a new test instance for each test, so every test gets its own fully set-up
 * activity in a. Ad callbacks are fired by hand or by idling the main looper.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import app.adbase.LoadError;
import app.events.StartAdFailedCallback;

import compat.DispatchCallback;

import nativead.NativeAdItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public final class StartActivityTest {
    final Start_Activity a = Robolectric.buildActivity(Start_Activity.class).setup().get();

    @Test
    public void toolbarShowsAppName() {
        androidx.appcompat.widget.d4_2 decor = (androidx.appcompat.widget.d4_2) a.getSupportActionBar().decorToolbar;
        assertEquals(a.getString(R.string.app_name), decor.h);
        assertEquals(decor.h, decor.a.getTitle());
    }

    @Test
    public void nativeAdLoadsAtCreateAndOnRefresh() {
        assertEquals(1, ((FrameLayout) a.adPlaceholder).getChildCount());
        assertTrue(a.nativeAdLoader.muted);
        assertTrue(a.refreshButton.isEnabled());
        assertEquals("Video status: Ad does not contain a video asset.", a.videoStatusView.getText().toString());
        NativeAdItem first = a.nativeAdLoader;
        // Refresh reads the mute box, so unchecking it here is what makes the next ad load
        // unmuted, as checked after the looper runs.
        a.muteCheckBox.setChecked(false);
        a.refreshButton.performClick();
        // Until the posted load completes, the button stays disabled and the status text is blank,
        // so a second refresh cannot be clicked while one is pending.
        assertFalse(a.refreshButton.isEnabled());
        assertEquals("", a.videoStatusView.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.nativeAdLoader != first && !a.nativeAdLoader.muted);
        assertTrue(a.refreshButton.isEnabled());
    }

    @Test
    public void videoAdEndEnablesRefresh() {
        NativeAdItem ad = new NativeAdItem(true, true);
        // Hands the hand-built video ad straight to the load callback without a real request, so
        // the status text now describes this ad.
        new DispatchCallback(11, a).onNativeAdLoaded(ad);
        assertEquals("Video status: Ad contains a video asset.", a.videoStatusView.getText().toString());
        a.refreshButton.setEnabled(false);
        // Play alone must not re-enable refresh; only the end callback does, and it also rewrites
        // the status.
        ad.videoCallbacks.onVideoPlay();
        assertFalse(a.refreshButton.isEnabled());
        ad.videoCallbacks.onVideoEnd();
        assertEquals("Video status: Video playback has ended.", a.videoStatusView.getText().toString());
        assertTrue(a.refreshButton.isEnabled());
    }

    @Test
    public void failedLoadEnablesRefresh() {
        a.refreshButton.setEnabled(false);
        // A no-fill error from the ads library must still re-enable refresh so the user can try
        // again.
        new StartAdFailedCallback(a).onFailedToLoad(new LoadError(3, "No fill.", "com.google.android.gms.ads"));
        assertTrue(a.refreshButton.isEnabled());
    }

    @Test
    public void shareAppOpensChooser() {
        // The share item wraps a plain-text send intent in a chooser titled Share With, carrying
        // the store listing address built from the package name.
        shadowOf(a).clickMenuItem(R.id.shareapp);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share With", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + a.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksBeforeExit() {
        a.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit App!", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // The dialog cannot be cancelled. No closes it and keeps the activity, while Yes on a
        // second prompt finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
