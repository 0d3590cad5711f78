/*
 * When the filter thumbnail strip is visible, replaces the editor's originalBitmap with a mutable
 * ARGB_8888 copy of itself, shows that copy as the background image and hides the filter strip and
 * the menu panel; otherwise it does nothing.
 */
package app.events;

import android.graphics.Bitmap;
import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;

public final class CopyBitmapClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public CopyBitmapClickListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EditorActivity editorActivity = this.activity;
        if (editorActivity.filterThumbnails.getVisibility() == View.VISIBLE) {
            // The second argument true makes the copy mutable, and the field now points to the new
            // bitmap rather than the old one.
            editorActivity.originalBitmap = editorActivity.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            editorActivity.backgroundImage.setImageBitmap(editorActivity.originalBitmap);
            editorActivity.filterThumbnails.setVisibility(View.GONE);
            editorActivity.menuPanel.setVisibility(View.GONE);
        }
    }
}
