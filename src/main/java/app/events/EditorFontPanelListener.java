/*
 * Click handler that switches the editor to its font tab. The button bar is shown, while the
 * filter thumbnails, the bottom text and the font, color, opacity and sticker panels are hidden.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

public final class EditorFontPanelListener implements View.OnClickListener {
    public final EditorActivity editor;

    public EditorFontPanelListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.allButtons.setVisibility(View.VISIBLE);
        this.editor.filterThumbnails.setVisibility(View.GONE);
        this.editor.bottomText.setVisibility(View.GONE);
        this.editor.fontItemLayout.setVisibility(View.GONE);
        this.editor.colorItemLayout.setVisibility(View.GONE);
        this.editor.opacityPanel.setVisibility(View.GONE);
        this.editor.stickerPanel.setVisibility(View.GONE);
        // The font icon takes its selected drawable and the filter and sticker icons their plain
        // ones, marking the font tab as active.
        this.editor.fontIcon.setImageResource(R.drawable.seletefont);
        this.editor.filterIcon.setImageResource(R.drawable.filtericon);
        this.editor.stickerIcon.setImageResource(R.drawable.stickericon);
    }
}
