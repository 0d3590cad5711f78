/*
 * When the filter strip is visible, assigns editedBitmap to originalBitmap, then hides the filter
 * strip and the menu panel; otherwise it does nothing.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;

public final class HidePanelClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public HidePanelClickListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EditorActivity editorActivity = this.activity;
        if (editorActivity.filterThumbnails.getVisibility() == View.VISIBLE) {
            // This assigns the same object, not a copy, so both fields now point to one bitmap and
            // drawing on either one shows in both.
            editorActivity.originalBitmap = editorActivity.editedBitmap;
            editorActivity.filterThumbnails.setVisibility(View.GONE);
            editorActivity.menuPanel.setVisibility(View.GONE);
        }
    }
}
