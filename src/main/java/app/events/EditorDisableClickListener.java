/*
 * Click handler that turns off the selection border on both of the editor's sticker views, the
 * image one and the text one, so after the click neither view draws a border around its stickers.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;

public final class EditorDisableClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public EditorDisableClickListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public void onClick(View view) {
        EditorActivity editorActivity = this.activity;
        editorActivity.stickerView.setShowBorder(false);
        editorActivity.textStickerView.setShowBorder(false);
    }
}
