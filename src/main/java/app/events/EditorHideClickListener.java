/*
 * Click handler that hides the selection border in both editor sticker views, the image sticker
 * view first and then the text sticker view, with the same effect as EditorDisableClickListener.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;

public final class EditorHideClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public EditorHideClickListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EditorActivity editorActivity = this.activity;
        editorActivity.stickerView.setShowBorder(false);
        editorActivity.textStickerView.setShowBorder(false);
    }
}
