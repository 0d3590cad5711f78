/*
 * Tests the rating dialog that Back raises on PermtionActivity: its first look, star filling, what
 * low and high ratings open, and the never-ask and exit paths. Each test starts a fresh activity
 * with AppCallback.isRated cleared and reads the SP_RATE_LIBRARY preferences, where the last ask
 * time is kept. back() presses Back and keeps the newest dialog, tap() clicks and idles the looper
 * so posted work runs, and rate() combines them into picking a star count and pressing OK.
 */
package rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.work.AppCallback;

import com.alledor.aiartgenerator.digitalart.imagegenerator.PermtionActivity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public final class RatingDialogTest {
    /**
     * Ordered from one star to five, so STARS[k] is star k+1.
     */
    private static final int[] STARS = {R.id.alert_BTN_star_1, R.id.alert_BTN_star_2, R.id.alert_BTN_star_3, R.id.alert_BTN_star_4, R.id.alert_BTN_star_5};
    private PermtionActivity activity;
    private SharedPreferences prefs;
    private AlertDialog dialog;

    @Before
    public void setUp() {
        // The flag is static and can outlive a test, so it is cleared before each one.
        AppCallback.isRated = false;
        activity = Robolectric.buildActivity(PermtionActivity.class).setup().get();
        prefs = activity.getSharedPreferences("SP_RATE_LIBRARY", 0);
    }

    private void back() {
        activity.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
    }

    private void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        tap(dialog.findViewById(id));
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void rate(int stars) {
        back();
        tap(STARS[stars - 1]);
        tap(R.id.alert_BTN_ok);
    }

    private boolean filled(int k) {
        // A star counts as filled when its drawable was created from ic_star_active.
        return shadowOf(((ImageButton) dialog.findViewById(STARS[k])).getDrawable()).getCreatedFromResId() == R.drawable.ic_star_active;
    }

    @Test
    public void backShowsRatingDialog() {
        back();
        assertTrue(dialog.isShowing());
        assertEquals("Rate us", text(R.id.alert_LBL_title));
        assertEquals("What do you think about this app?", text(R.id.alert_LBL_content));
        for (int k = 0; k < 5; k++) assertFalse(filled(k));
        assertFalse(dialog.findViewById(R.id.alert_BTN_ok).isEnabled());
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_BTN_stop).getVisibility());
        // The first prompt stores a positive last-ask time, keeps OK disabled until a star is
        // picked and hides the never-ask button.
        assertTrue(prefs.getLong("SP_KEY_LAST_ASK_TIME", 0) > 0);
    }

    @Test
    public void starFillsUpToIt() {
        back();
        tap(STARS[2]);
        // Tapping the third star fills stars one to three and puts 3/5 on the OK button.
        for (int k = 0; k < 5; k++) assertEquals(k <= 2, filled(k));
        assertTrue(dialog.findViewById(R.id.alert_BTN_ok).isEnabled());
        assertEquals("3/5\nContinue", text(R.id.alert_BTN_ok));
    }

    @Test
    public void lowRatingOpensEmail() {
        // Two stars count as low: the dialog closes, and an email chooser with a mailto address
        // opens along with a Feedback toast.
        rate(2);
        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Send email...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstHighRatingOpensStoreAndFinishes() {
        rate(5);
        assertTrue(AppCallback.isRated);
        assertEquals(View.GONE, dialog.findViewById(R.id.alert_LAY_stars).getVisibility());
        assertEquals("Please wait…", text(R.id.alert_LBL_google));
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void highRatingWithoutStoreShowsToast() {
        // checkActivities(true) makes starting an intent that no activity resolves throw, so the
        // store cannot open and the four-star rating falls back to a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        rate(4);
        assertEquals(" unable to find google play app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alreadyRatedOpensStoreOrThanks() {
        // With the rating already given, five stars just closes the dialog and opens the store.
        // One star, after the stored time is set to 1, closes it with the Feedback toast.
        AppCallback.isRated = true;
        rate(5);
        assertFalse(dialog.isShowing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        prefs.edit().putLong("SP_KEY_LAST_ASK_TIME", 1).commit();
        rate(1);
        assertFalse(dialog.isShowing());
        assertEquals("Feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitButtonFinishes() {
        back();
        tap(R.id.alert_BTN_later);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    // Never ask shows from the second prompt on; after it Back asks "exit?" instead.
    @Test
    public void neverAskThenExitDialog() {
        prefs.edit().putLong("SP_KEY_LAST_ASK_TIME", 1).commit();
        back();
        tap(R.id.alert_BTN_stop);
        // Never ask stores -1 as the last-ask time and finishes the activity. The new activity
        // built below reads that value from the same preferences.
        assertEquals(-1, prefs.getLong("SP_KEY_LAST_ASK_TIME", 0));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        activity = Robolectric.buildActivity(PermtionActivity.class).setup().get();
        back();
        assertEquals("Do you want to exit App!", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing() || activity.isFinishing());
        back();
        tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }
}
