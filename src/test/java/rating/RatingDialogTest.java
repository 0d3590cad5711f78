package rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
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
    private static final int[] STARS = {R.id.alert_BTN_star_1, R.id.alert_BTN_star_2, R.id.alert_BTN_star_3, R.id.alert_BTN_star_4, R.id.alert_BTN_star_5};
    private PermtionActivity activity;
    private AlertDialog dialog;

    @Before
    public void setUp() {
        AppCallback.isRated = false;
        activity = Robolectric.buildActivity(PermtionActivity.class).setup().get();
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("SP_RATE_LIBRARY", Context.MODE_PRIVATE);
    }

    private void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
    }

    private <T extends View> T view(int id) {
        return dialog.findViewById(id);
    }

    private void tap(int id) {
        press(view(id));
    }

    private static void press(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int star(int k) {
        return shadowOf(((ImageButton) view(STARS[k])).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void backShowsRatingDialog() {
        back();
        assertTrue(dialog.isShowing());
        assertEquals("Rate us", ((TextView) view(R.id.alert_LBL_title)).getText().toString());
        assertEquals("What do you think about this app?", ((TextView) view(R.id.alert_LBL_content)).getText().toString());
        for (int k = 0; k < 5; k++) {
            assertEquals(R.drawable.ic_star_deactive, star(k));
        }
        assertFalse(view(R.id.alert_BTN_ok).isEnabled());
        assertEquals(View.GONE, view(R.id.alert_BTN_stop).getVisibility());
        assertTrue(prefs().getLong("SP_KEY_LAST_ASK_TIME", 0) > 0);
    }

    @Test
    public void starFillsUpToItAndEnablesOk() {
        back();
        tap(STARS[2]);
        for (int k = 0; k < 5; k++) {
            assertEquals(k <= 2 ? R.drawable.ic_star_active : R.drawable.ic_star_deactive, star(k));
        }
        assertTrue(view(R.id.alert_BTN_ok).isEnabled());
        assertEquals("3/5\nContinue", ((Button) view(R.id.alert_BTN_ok)).getText().toString());
    }

    @Test
    public void lowRatingOpensEmail() {
        back();
        tap(STARS[1]);
        tap(R.id.alert_BTN_ok);
        assertFalse(dialog.isShowing());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Send email...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstHighRatingOpensStoreAndFinishes() {
        back();
        tap(STARS[4]);
        tap(R.id.alert_BTN_ok);
        assertTrue(AppCallback.isRated);
        assertEquals(View.GONE, view(R.id.alert_LAY_stars).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.alert_LBL_google).getVisibility());
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void highRatingWithoutStoreShowsToast() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        back();
        tap(STARS[3]);
        tap(R.id.alert_BTN_ok);
        assertEquals(" unable to find google play app", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void alreadyRatedOpensStoreOrThanks() {
        AppCallback.isRated = true;
        back();
        tap(STARS[4]);
        tap(R.id.alert_BTN_ok);
        assertFalse(dialog.isShowing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        prefs().edit().putLong("SP_KEY_LAST_ASK_TIME", 1).commit();
        back();
        tap(STARS[0]);
        tap(R.id.alert_BTN_ok);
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

    // Never ask appears from the second prompt on; after it Back asks "exit?" instead.
    @Test
    public void neverAskThenExitDialog() {
        prefs().edit().putLong("SP_KEY_LAST_ASK_TIME", 1).commit();
        back();
        assertEquals(View.VISIBLE, view(R.id.alert_BTN_stop).getVisibility());
        tap(R.id.alert_BTN_stop);
        assertEquals(-1, prefs().getLong("SP_KEY_LAST_ASK_TIME", 0));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());

        activity = Robolectric.buildActivity(PermtionActivity.class).setup().get();
        back();
        assertEquals("Do you want to exit App!", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        press(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        back();
        press(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }
}
