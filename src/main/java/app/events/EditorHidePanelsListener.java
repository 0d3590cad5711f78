/*
 * Click handler that brings up the editor's opacity panel by itself, hiding the color, font and
 * sticker panels and the button bar.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;

public final class EditorHidePanelsListener implements View.OnClickListener {
    public final EditorActivity editor;

    public EditorHidePanelsListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.colorItemLayout.setVisibility(View.GONE);
        this.editor.allButtons.setVisibility(View.GONE);
        this.editor.fontItemLayout.setVisibility(View.GONE);
        this.editor.stickerPanel.setVisibility(View.GONE);
        // Opacity is the only one of these five views left visible after the click.
        this.editor.opacityPanel.setVisibility(View.VISIBLE);
    }
}
