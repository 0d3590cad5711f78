/*
 * Click handler that closes the editor's sticker panel and resets the sticker icon to its plain
 * drawable. It also hides the button bar and the color, font and opacity panels, so none of these
 * five views stays visible.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

public final class EditorStickerIconListener implements View.OnClickListener {
    public final EditorActivity editor;

    public EditorStickerIconListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.stickerPanel.setVisibility(View.GONE);
        this.editor.stickerIcon.setImageResource(R.drawable.stickericon);
        this.editor.allButtons.setVisibility(View.GONE);
        this.editor.colorItemLayout.setVisibility(View.GONE);
        this.editor.fontItemLayout.setVisibility(View.GONE);
        this.editor.opacityPanel.setVisibility(View.GONE);
    }
}
