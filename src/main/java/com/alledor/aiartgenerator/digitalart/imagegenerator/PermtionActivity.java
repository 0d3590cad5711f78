/*
 * Entry screen that titles its toolbar and wires a start button to a media-permission click
 * listener. Its back press drives a rating prompt whose state lives in the SP_RATE_LIBRARY
 * preferences. Back reads the stored init time and last ask time from there: a last ask time of -1
 * yields a Yes/No exit confirmation, and any other value builds the custom rating dialog after
 * recording the ask time. The menu shares a store link. onBackPressed never calls super, so a back
 * press closes nothing by itself.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator;

import android.Manifest;
import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.d4_2;

import com.google.android.gms.internal.ads.sn0;

import rating.RateDialogHelper;

import compat.AlertParams;
import compat.CompatAlertDialog;
import compat.CompatActivity;
import compat.DecorActionBar;

import app.events.DialogCancelListener;
import app.events.RatingStarsClickListener;
import app.events.RatingDialogClickListener;
import app.events.DialogDismissFinishListener;
import app.events.ExitConfirmListener;
import app.events.MediaPermissionClickListener;
import app.events.DialogActionListener;

public class PermtionActivity extends CompatActivity {

    /**
     * These are two permission sets: the single media-images permission, and the write/read
     * external storage pair.
     */
    public final String[] mediaPermissions = { Manifest.permission.READ_MEDIA_IMAGES };
    public final String[] storagePermissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permtion);
        DecorActionBar actionBar = getSupportActionBar();
        String title = actionBar.context.getString(R.string.app_name);
        // The cast throws ClassCastException if the action bar's decor toolbar is not a d4_2.
        d4_2 decor = (d4_2) actionBar.decorToolbar;

        decor.g = true;
        decor.h = title;
        // The Toolbar and pane title get the title only when the display-option bits include
        // DISPLAY_SHOW_TITLE; otherwise only the decor fields above change.
        if ((decor.b & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
            Toolbar toolbar = decor.a;
            toolbar.setTitle(title);
            if (decor.g) {
                core.ViewHelper.setPaneTitle(toolbar.getRootView(), title);
            }
        }

        // The start button's listener receives this activity.
        findViewById(R.id.startt).setOnClickListener(new MediaPermissionClickListener(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Returning true makes the inflated menu visible.
        menuInflater.inflate(R.menu.example_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here. The chooser sends plain text, with the app name as
        // the subject and a store listing link built from the package name. Every item, shared or
        // not, still returns the superclass result.
        if (item.getItemId() == R.id.shareapp) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(sendIntent, "Share With"));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {

        // Each label comes from a string resource. When that resource is empty, the label falls
        // back to the built-in English text below.
        String str_uppertext1 = getString(R.string.rateus);
        String str_uppertext2 = getString(R.string.whatthink);
        String str_negativetext = getString(R.string.conti);
        String str_positivetext = getString(R.string.pleasewait);
        String google_play_link = getString(R.string.clickh);
        String str_exit = getString(R.string.exitapp);
        String str_never = getString(R.string.neverask);
        String str_cancel = getString(R.string.cancel);
        String str_thanks = getString(R.string.feedback);
        String str_blank = "";
        // This color is parsed once and reused: for the dialog background, the ok-button tint, the
        // title and content text, and, once masked, the later and stop button text.
        int dialog_bg_color = Color.parseColor("#0878D1");
        if (str_uppertext1==null||str_uppertext1.equals(str_blank)) {
            str_uppertext1 = "Rate Us";
        }
        if (str_uppertext2==null||str_uppertext2.equals(str_blank)) {
            str_uppertext2 = "Tell others what you think about this app";
        }
        if (str_negativetext==null||str_negativetext.equals(str_blank)) {
            str_negativetext = "Continue";
        }
        if (str_positivetext==null||str_positivetext.equals(str_blank)) {
            str_positivetext = "Please take a moment and rate us on Google Play";
        }

        if (google_play_link != null && google_play_link.equals(str_blank)) {

        }
        if (str_exit==null||str_exit.equals(str_blank)) {
            str_exit = "Exit app";
        }
        if (str_never==null||str_never.equals(str_blank)) {
            str_never = "Never ask again";
        }
        if (str_cancel==null||str_cancel.equals(str_blank)) {
            str_cancel = "Cancel";
        }
        if (str_thanks==null||str_thanks.equals(str_blank)) {
            str_thanks = "Thanks for the feedback";
        }

        // Both delays are zero. So initTime plus zero is never later than now, and a later ask
        // time plus zero has always passed. As a result, the rating dialog can appear on every
        // back press unless the last ask time is -1.
        int remindDays = 0;
        int remindHours = 0;

        long hour_to_show_dialog = remindHours;
        long day_to_show_dialog = remindDays;
        RateDialogHelper.rateDialogFlag = false;

        // The first back press stores the current time under SP_KEY_INIT_TIME. apply() writes in
        // the background, and later presses read the stored value.
        long initTime = getSharedPreferences("SP_RATE_LIBRARY", MODE_PRIVATE).getLong("SP_KEY_INIT_TIME", 0);
        if (initTime==0) {
            initTime = System.currentTimeMillis();
            SharedPreferences.Editor editor = getSharedPreferences("SP_RATE_LIBRARY", MODE_PRIVATE).edit();
            editor.putLong("SP_KEY_INIT_TIME", initTime);
            editor.apply();
        }
        // Delays convert to milliseconds as days times 3600000 times 24 plus hours times 3600000.
        // For example, 1 day and 2 hours would add 86400000 + 7200000 = 93600000 ms.
        if (System.currentTimeMillis() < initTime+(remindDays*3600000*24L+remindHours*3600000L)) {
            return;
        }
        // A last ask time of zero means the rating dialog was never shown
        boolean neverAsked = false;
        if (getSharedPreferences("SP_RATE_LIBRARY", MODE_PRIVATE).getLong("SP_KEY_LAST_ASK_TIME", 0) == 0) {
            neverAsked = true;
        }
        // A stored value of -1 replaces the rating dialog with a non-cancelable Yes/No exit
        // question. Yes goes to DialogActionListener with code 1, and No goes to
        // DialogCancelListener. Any other value takes the rating branch once its delay has passed,
        // which with zero delay is at once.
        if (getSharedPreferences("SP_RATE_LIBRARY", MODE_PRIVATE).getLong("SP_KEY_LAST_ASK_TIME", 0) == -1) {

            sn0 builder = new sn0(this);
            ((AlertParams) builder.r).cancelable =  false ;
            ((AlertParams) builder.r).positiveText= "Yes" ;
            ((AlertParams) builder.r).positiveListener=new DialogActionListener(1,

                    PermtionActivity.this);
            ((AlertParams) builder.r).negativeText= "No" ;
            ((AlertParams) builder.r).negativeListener=new DialogCancelListener();

            CompatAlertDialog dialog = builder.j();
            dialog.setTitle("Do you want to exit App!");
            dialog.show();
        }
        else if (System.currentTimeMillis() >= getSharedPreferences("SP_RATE_LIBRARY", MODE_PRIVATE).getLong("SP_KEY_LAST_ASK_TIME", 0)+((day_to_show_dialog*24L*3600000)+(hour_to_show_dialog*3600000L))) {
            // Remember when the rating dialog was shown, then build it

            RateDialogHelper.saveLastAskTime(PermtionActivity.this, System.currentTimeMillis());

            sn0 builder = new sn0(this);
            // The layout is inflated with no parent, so its root's layout params are not applied.
            View dialogView = getLayoutInflater().inflate(R.layout.dialograting, null);
            ((AlertParams) builder.r).customView = dialogView;

            // The custom view is attached before the dialog is built. The child views are wired
            // afterwards through dialogView.
            CompatAlertDialog alert = builder.j();
            // Unlike the exit question, this dialog can be dismissed with back or a touch outside
            // it.
            alert.setCancelable(true);
            alert.setCanceledOnTouchOutside(true);

            RelativeLayout alert_LAY_back = dialogView.findViewById(R.id.alert_LAY_back);
            AppCompatButton alert_BTN_ok = dialogView.findViewById(R.id.alert_BTN_ok);
            Button alert_BTN_later = dialogView.findViewById(R.id.alert_BTN_later);
            Button alert_BTN_stop = dialogView.findViewById(R.id.alert_BTN_stop);
            TextView alert_LBL_title = dialogView.findViewById(R.id.alert_LBL_title);
            TextView alert_LBL_content = dialogView.findViewById(R.id.alert_LBL_content);
            TextView alert_LBL_google = dialogView.findViewById(R.id.alert_LBL_google);
            View alert_LAY_stars = dialogView.findViewById(R.id.alert_LAY_stars);

            ImageView alert_IMG_google = dialogView.findViewById(R.id.alert_IMG_google);

            ImageButton alert_BTN_star_1 = dialogView.findViewById(R.id.alert_BTN_star_1);
            ImageButton alert_BTN_star_2 = dialogView.findViewById(R.id.alert_BTN_star_2);
            ImageButton alert_BTN_star_3 = dialogView.findViewById(R.id.alert_BTN_star_3);
            ImageButton alert_BTN_star_4 = dialogView.findViewById(R.id.alert_BTN_star_4);
            ImageButton alert_BTN_star_5 = dialogView.findViewById(R.id.alert_BTN_star_5);

            // The five stars are kept in order in one array, so that a single listener handles any
            // of them.
            ImageButton[] starButtons = { alert_BTN_star_1, alert_BTN_star_2, alert_BTN_star_3, alert_BTN_star_4, alert_BTN_star_5 };

            // The Google label and image start hidden. RatingDialogClickListener later receives
            // both views.
            alert_LBL_google.setVisibility(View.GONE);
            alert_IMG_google.setVisibility(View.GONE);
            alert_LAY_back.setBackgroundColor(dialog_bg_color);
            alert_BTN_ok.getBackground().setColorFilter(dialog_bg_color, PorterDuff.Mode.MULTIPLY);
            alert_LBL_title.setTextColor(dialog_bg_color);
            alert_LBL_content.setTextColor(dialog_bg_color);
            // The mask 16777215 (0xFFFFFF) drops the alpha byte, so 0xFF0878D1 formats as
            // "#0878D1". RateDialogHelper.adjustColorHex turns that string into the one parsed
            // here for the later and stop button text.
            alert_BTN_later.setTextColor(Color.parseColor(RateDialogHelper.adjustColorHex(String.format("#%06X", 16777215 & dialog_bg_color))));
            alert_BTN_stop.setTextColor(Color.parseColor(RateDialogHelper.adjustColorHex(String.format("#%06X", 16777215 & dialog_bg_color))));

            // One listener instance serves all five stars. It holds the star array, the ok button
            // and the continue text.
            RatingStarsClickListener ratingStarsClickListener = new RatingStarsClickListener(starButtons, alert_BTN_ok, str_negativetext);

            alert_BTN_star_1.setOnClickListener(ratingStarsClickListener);
            alert_BTN_star_2.setOnClickListener(ratingStarsClickListener);
            alert_BTN_star_3.setOnClickListener(ratingStarsClickListener);
            alert_BTN_star_4.setOnClickListener(ratingStarsClickListener);
            alert_BTN_star_5.setOnClickListener(ratingStarsClickListener);

            // The ok button starts disabled; the star listener above is handed this same button.
            alert_BTN_ok.setEnabled(false);

            alert_LBL_title.setText(str_uppertext1);
            alert_LBL_content.setText(str_uppertext2);

            // With a non-empty label, the second setText replaces the first, so the button shows
            // "?/5" above the label. The button then gets RatingDialogClickListener with the
            // dialog, the views and the texts. An empty label makes it INVISIBLE, which still
            // keeps its space.
            if (!str_negativetext.equals("")) {
                alert_BTN_ok.setText(str_negativetext);
                alert_BTN_ok.setText("?/5\n"+str_negativetext);
                alert_BTN_ok.setOnClickListener( new RatingDialogClickListener(PermtionActivity.this, str_thanks, alert, alert_LBL_title, alert_LBL_content, alert_LAY_stars, alert_BTN_stop, alert_LBL_google, alert_IMG_google, str_positivetext, alert_BTN_later, str_cancel));
            }
            else {
                alert_BTN_ok.setVisibility(View.INVISIBLE);
            }

            // neverAsked was read before saveLastAskTime ran, so it describes the ask time stored
            // on entry. When set, it removes the stop button along with its space.
            if (neverAsked) {
                alert_BTN_stop.setVisibility(View.GONE);
            }


            // The later button shows the exit text and gets DialogDismissFinishListener with this
            // activity and the dialog.
            if (!str_exit.equals("")) {
                alert_BTN_later.setText(str_exit);
                alert_BTN_later.setOnClickListener(new DialogDismissFinishListener(PermtionActivity.this, alert));
            }
            else {
                alert_BTN_later.setVisibility(View.INVISIBLE);
            }

            // The stop button gets ExitConfirmListener. Setting the text does not make it visible
            // again, so once neverAsked hides it, it stays GONE.
            if (!str_never.equals("")) {
                alert_BTN_stop.setText(str_never);
                alert_BTN_stop.setOnClickListener(new ExitConfirmListener(PermtionActivity.this, alert));
            }
            else {
                alert_BTN_stop.setVisibility(View.GONE);
            }

            // The dialog is shown only after every view and listener is set up.
            alert.show();
        }
    }
}
