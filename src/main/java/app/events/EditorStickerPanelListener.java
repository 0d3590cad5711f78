/*
 * Click handler that returns the editor to its button bar: allButtons becomes visible and the
 * color, font, sticker and opacity panels are hidden. The tab icons are left unchanged.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;

public final class EditorStickerPanelListener implements View.OnClickListener {
    public final EditorActivity editor;

    public EditorStickerPanelListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.allButtons.setVisibility(View.VISIBLE);
        this.editor.colorItemLayout.setVisibility(View.GONE);
        this.editor.fontItemLayout.setVisibility(View.GONE);
        this.editor.stickerPanel.setVisibility(View.GONE);
        this.editor.opacityPanel.setVisibility(View.GONE);
    }
}
