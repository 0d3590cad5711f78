/*
 * Click handler that goes back from the editor and then hides the progress bar held in
 * Crop_Activity's static field.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Crop_Activity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;

public final class CropCloseClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public CropCloseClickListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Back navigation runs first; the static bar is touched only afterwards, and only when the
        // field is not null.
        this.activity.onBackPressed();
        // Hides Crop_Activity's static progress bar after back navigation, when a crop screen lives.
        if (Crop_Activity.progressBar != null) {
            Crop_Activity.progressBar.setVisibility(View.GONE);
        }
    }
}
