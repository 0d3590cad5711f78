/*
 * When clicked, changes the visibility of four views of an EditorActivity.
 */
package events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;

/** Opens the font panel in place of the text tool's button row. */
public final class FontLayoutClickListener implements View.OnClickListener {
    public final EditorActivity editor;

    public FontLayoutClickListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The other three panels are hidden, so only the font panel shows, whichever of them was
        // open before.
        this.editor.fontItemLayout.setVisibility(View.VISIBLE);
        this.editor.allButtons.setVisibility(View.GONE);
        this.editor.colorItemLayout.setVisibility(View.GONE);
        this.editor.opacityPanel.setVisibility(View.GONE);
    }
}
