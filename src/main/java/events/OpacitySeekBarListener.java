/*
 * Turns seek-bar progress into the alpha of the text paint of the sticker selected in the editor's
 * textStickerView.
 */
package events;

import android.widget.SeekBar;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;

import textsticker.TextSticker;

/** Sets the opacity of the selected text sticker: the bar's end is opaque, its start clear. */
public final class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final EditorActivity editor;

    public OpacitySeekBarListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The selected sticker must be a TextSticker; with none selected, the change is ignored.
        TextSticker sticker = (TextSticker) this.editor.textStickerView.getCurrentSticker();
        if (sticker != null) {
            // Multiplying before dividing keeps integer precision: max 100 and progress 50 give 50
            // * 255 / 100 = 127.
            sticker.textPaint.setAlpha(progress * 255 / seekBar.getMax());
            this.editor.textStickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
