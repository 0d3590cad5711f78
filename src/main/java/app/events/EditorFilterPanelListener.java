/*
 * Click handler on the editor that shows the allButtons bar and hides the font, color, sticker and
 * opacity panels.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;

public final class EditorFilterPanelListener implements View.OnClickListener {
    public final EditorActivity editor;

    public EditorFilterPanelListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Only these five views change; the filter thumbnails, bottom text and tab icons keep
        // their current state.
        this.editor.allButtons.setVisibility(View.VISIBLE);
        this.editor.fontItemLayout.setVisibility(View.GONE);
        this.editor.colorItemLayout.setVisibility(View.GONE);
        this.editor.stickerPanel.setVisibility(View.GONE);
        this.editor.opacityPanel.setVisibility(View.GONE);
    }
}
