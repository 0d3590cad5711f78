/*
 * Handles the main button of a rating dialog. It acts on the star count that
 * RatingStarsClickListener stores in AppCallback.selectedRating and on the shared
 * AppCallback.isRated flag. A high rating opens the app's store page, a low one opens an email
 * chooser for feedback, and every path dismisses the dialog. The first high rating also switches
 * the dialog to its thanks layout and finishes the activity; later taps take the already-rated
 * path.
 */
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

public final class RatingDialogClickListener implements View.OnClickListener {
    /**
     * Set to 4 by the constructor, which takes no argument for it.
     */
    public final int minStars;
    public final Activity activity;
    public final String message;
    public final AppDialog dialog;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View container;
    public final Button stopButton;
    public final TextView thanksView;
    public final ImageView thanksIcon;
    public final String thanksText;
    public final Button actionButton;
    public final String actionText;

    public RatingDialogClickListener(Activity activity, String message, AppDialog dialog, TextView titleView, TextView subtitleView, View container, Button stopButton, TextView thanksView, ImageView thanksIcon, String thanksText, Button actionButton, String actionText) {
        this.minStars = 4;
        this.activity = activity;
        this.message = message;
        this.dialog = dialog;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.stopButton = stopButton;
        this.thanksView = thanksView;
        this.thanksIcon = thanksIcon;
        this.thanksText = thanksText;
        this.actionButton = actionButton;
        this.actionText = actionText;
    }

    @Override
    public void onClick(View view) {
        // Ratings at or above this star count go to the store, lower ones go to feedback.
        int threshold = this.minStars;
        // Values outside 1 to 5 fall back to 4; with minStars at 4 the threshold is 4, so ratings
        // of 4 and 5 count as high.
        if (threshold < 1 || threshold > 5) {
            threshold = 4;
        }
        // Once isRated is set, each tap records the rate state and either opens the store (rating
        // at or above the threshold) or shows message. It then dismisses the dialog without
        // finishing the activity.
        if (AppCallback.isRated) {
            Activity activity = this.activity;
            AppCallback.updateRateState(activity, -1L);
            if (AppCallback.selectedRating >= threshold) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.alledor.aiartgenerator.digitalart.imagegenerator"));
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(activity, " unable to find google play app", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(activity, this.message, Toast.LENGTH_SHORT).show();
            }
            this.dialog.dismiss();
        } else if (this.minStars == -1 || AppCallback.selectedRating < threshold) {
            this.dialog.dismiss();
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps, with a fixed
            // subject and an empty body.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "APP feedback");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            this.activity.startActivity(Intent.createChooser(emailIntent, "Send email..."));
            Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
        } else {
            // First high rating: marks the app rated, switches the dialog to its thanks state,
            // opens the store, closes the dialog and finishes the activity.
            AppCallback.isRated = true;
            this.titleView.setVisibility(View.GONE);
            this.subtitleView.setVisibility(View.GONE);
            this.container.setVisibility(View.GONE);
            this.stopButton.setVisibility(View.GONE);
            this.thanksView.setVisibility(View.VISIBLE);
            this.thanksIcon.setVisibility(View.VISIBLE);
            this.thanksView.setText(this.thanksText);
            this.actionButton.setText(this.actionText);
            AppCallback.updateRateState(this.activity, -1L);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.alledor.aiartgenerator.digitalart.imagegenerator"));
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(this.activity, " unable to find google play app", Toast.LENGTH_LONG).show();
            }
            this.dialog.dismiss();
            // Finishing closes the activity that opened the dialog, which the already-rated path
            // does not do.
            this.activity.finish();
        }
    }
}
