/*
 * Click handler that shows the editor's color panel and hides the button bar and the font panel;
 * the sticker and opacity panels are left as they are.
 */
package app.events;

import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;

public final class EditorShowToolbarListener implements View.OnClickListener {
    public final EditorActivity editor;

    public EditorShowToolbarListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.colorItemLayout.setVisibility(View.VISIBLE);
        this.editor.allButtons.setVisibility(View.GONE);
        this.editor.fontItemLayout.setVisibility(View.GONE);
    }
}
