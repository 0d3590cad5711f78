/*
 * Click handler that switches the editor into filter mode. It hides the button bar and the font,
 * color, opacity and sticker panels, and shows the background image, tool layout, filter
 * thumbnails and bottom text.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

public final class EditorFilterShowListener implements View.OnClickListener {
    public final EditorActivity editor;

    public EditorFilterShowListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.allButtons.setVisibility(View.GONE);
        this.editor.fontItemLayout.setVisibility(View.GONE);
        this.editor.colorItemLayout.setVisibility(View.GONE);
        this.editor.opacityPanel.setVisibility(View.GONE);
        this.editor.stickerPanel.setVisibility(View.GONE);
        this.editor.backgroundImage.setVisibility(View.VISIBLE);
        this.editor.toolLayout.setVisibility(View.VISIBLE);
        this.editor.filterThumbnails.setVisibility(View.VISIBLE);
        this.editor.bottomText.setVisibility(View.VISIBLE);
        // Only the filter icon gets its selected drawable; the font and sticker icons are reset to
        // their plain ones.
        this.editor.filterIcon.setImageResource(R.drawable.clickfilter);
        this.editor.fontIcon.setImageResource(R.drawable.unclickfont);
        this.editor.stickerIcon.setImageResource(R.drawable.stickericon);
    }
}
