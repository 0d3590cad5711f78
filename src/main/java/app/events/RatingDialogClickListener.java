package app.events;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.work.AppCallback;

import dialog.AppDialog;

/**
 * Handles the rating dialog's button. The path depends on whether the app is already rated and on
 * the chosen star count.
 */
public final class RatingDialogClickListener implements View.OnClickListener {
    public final int minStars;
    public final Activity activity;
    public final String message;
    public final AppDialog feedbackCallback;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View container;
    public final Button rateButton;
    public final TextView thanksView;
    public final ImageView thanksIcon;
    public final String thanksText;
    public final Button actionButton;
    public final String actionText;

    public RatingDialogClickListener(Activity activity, String str, AppDialog dialog, TextView textView, TextView textView2, View view, Button button, TextView textView3, ImageView imageView, String str2, Button button2, String str3) {
        this.minStars = 4;
        this.activity = activity;
        this.message = str;
        this.feedbackCallback = dialog;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.container = view;
        this.rateButton = button;
        this.thanksView = textView3;
        this.thanksIcon = imageView;
        this.thanksText = str2;
        this.actionButton = button2;
        this.actionText = str3;
    }

    @Override
    public void onClick(View view) {
        // Ratings at or above this star count go to the store, lower ones go to feedback.
        int i = this.minStars;
        // A threshold outside 1 to 5 falls back to 4.
        if (i < 1 || i > 5) {
            i = 4;
        }
        // Already rated: a high rating reopens the store page and a low one only shows the
        // message. The dialog closes either way.
        if (AppCallback.isRated) {
            String str = this.message;
            AppDialog dialog = this.feedbackCallback;
            Activity activity = this.activity;
            AppCallback.updateRateState(activity, -1L);
            if (AppCallback.selectedRating >= i) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.alledor.aiartgenerator.digitalart.imagegenerator"));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // Thrown when no installed app can open the store link, so a long toast is
                    // shown instead of a crash.
                    Toast.makeText(activity, " unable to find google play app", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(activity, str, Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        } else if (this.minStars == -1 || AppCallback.selectedRating < i) {
            // Below the threshold, for example 3 stars against 4, the user gets an email chooser
            // for feedback instead of the store.
            String str2 = this.message;
            this.feedbackCallback.dismiss();
            Intent intent2 = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "feedback@mail.example", null));
            intent2.putExtra("android.intent.extra.SUBJECT", "APP feedback");
            intent2.putExtra("android.intent.extra.TEXT", "");
            this.activity.startActivity(Intent.createChooser(intent2, "Send email..."));
            Toast.makeText(this.activity, str2, Toast.LENGTH_SHORT).show();
        } else {
            // First high rating: marks the app rated, switches the dialog to its thanks state,
            // opens the store, closes the dialog and finishes the activity.
            AppCallback.isRated = true;
            this.titleView.setVisibility(View.GONE);
            this.subtitleView.setVisibility(View.GONE);
            this.container.setVisibility(View.GONE);
            this.rateButton.setVisibility(View.GONE);
            this.thanksView.setVisibility(View.VISIBLE);
            this.thanksIcon.setVisibility(View.VISIBLE);
            this.thanksView.setText(this.thanksText);
            this.actionButton.setText(this.actionText);
            AppCallback.updateRateState(this.activity, -1L);
            Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.alledor.aiartgenerator.digitalart.imagegenerator"));
            try {
                this.activity.startActivity(intent3);
            } catch (ActivityNotFoundException unused2) {
                Toast.makeText(this.activity, " unable to find google play app", Toast.LENGTH_LONG).show();
            }
            this.feedbackCallback.dismiss();
            this.activity.finish();
        }
    }
}
