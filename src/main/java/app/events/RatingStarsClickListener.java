/*
 * Handles taps on the rating stars. It finds which star was tapped, fills that star and every one
 * before it, and empties the rest. It then enables the rating button with an "n/5" label and
 * stores n in AppCallback.selectedRating for RatingDialogClickListener.
 */
package app.events;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;

import app.work.AppCallback;

import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

public final class RatingStarsClickListener implements View.OnClickListener {
    public final ImageButton[] starButtons;
    public final AppCompatButton ratingButton;
    public final String ratingSuffix;

    public RatingStarsClickListener(ImageButton[] imageButtonArr, AppCompatButton appCompatButton, String ratingSuffix) {
        this.starButtons = imageButtonArr;
        this.ratingButton = appCompatButton;
        this.ratingSuffix = ratingSuffix;
    }

    @Override
    public void onClick(View view) {
        ImageButton[] stars;
        int index = 0;
        // Stays -1 if the tapped view's id matches no star; then no star image changes and the
        // stored rating becomes 0.
        int tapped = -1;
        // Find the index of the tapped star.
        while (true) {
            stars = this.starButtons;
            if (index >= stars.length) {
                break;
            } else if (stars[index].getId() == view.getId()) {
                tapped = index;
                break;
            } else {
                index++;
            }
        }
        if (tapped != -1) {
            int i = 0;
            while (i <= tapped) {
                stars[i].setImageResource(R.drawable.ic_star_active);
                i++;
            }
            // Stars after the tapped one are reset up to index 4. Tapping the third star (index 2)
            // makes indices 3 and 4 inactive, and the label reads "3/5".
            for (int j = tapped + 1; j < 5; j++) {
                stars[j].setImageResource(R.drawable.ic_star_deactive);
            }
        }
        this.ratingButton.setEnabled(true);
        this.ratingButton.setText((tapped + 1) + "/5\n" + this.ratingSuffix);
        AppCallback.selectedRating = tapped + 1;
    }
}
