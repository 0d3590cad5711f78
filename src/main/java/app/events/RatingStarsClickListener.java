package app.events;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;

import app.work.AppCallback;

import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

/**
 * Five-star picker. The array must hold at least five buttons, because the clearing loop always
 * runs up to index 4.
 */
public final class RatingStarsClickListener implements View.OnClickListener {
    public final ImageButton[] starButtons;
    public final AppCompatButton ratingButton;
    public final String ratingSuffix;

    public RatingStarsClickListener(ImageButton[] imageButtonArr, AppCompatButton appCompatButton, String str) {
        this.starButtons = imageButtonArr;
        this.ratingButton = appCompatButton;
        this.ratingSuffix = str;
    }

    @Override
    public void onClick(View view) {
        ImageButton[] imageButtonArr;
        int i = 0;
        int i2 = -1;
        // Find the index of the tapped star.
        while (true) {
            imageButtonArr = this.starButtons;
            if (i >= imageButtonArr.length) {
                break;
            } else if (imageButtonArr[i].getId() == view.getId()) {
                i2 = i;
                break;
            } else {
                i++;
            }
        }
        if (i2 != -1) {
            int i3 = 0;
            while (i3 <= i2) {
                imageButtonArr[i3].setImageResource(R.drawable.ic_star_active);
                i3++;
            }
            // Tapping the third star (index 2) fills stars 0 to 2 and empties stars 3 and 4.
            for (int i4 = i2 + 1; i4 < 5; i4++) {
                imageButtonArr[i4].setImageResource(R.drawable.ic_star_deactive);
            }
        }
        // This also runs when no star matched, so an unknown view enables the button with "0/5"
        // and stores rating 0.
        this.ratingButton.setEnabled(true);
        this.ratingButton.setText((i2 + 1) + "/5\n" + this.ratingSuffix);
        AppCallback.selectedRating = i2 + 1;
    }
}
