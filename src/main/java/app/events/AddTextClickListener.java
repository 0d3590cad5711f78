/*
 * Handles the OK button of the add-text dialog: it reads the editor's text input, builds a
 * TextSticker from it, adds the sticker to the text sticker view and closes the dialog. It relies
 * on TextDialogClickListener having stored the dialog's EditText in the activity's textInput
 * first.
 */
package app.events;

import android.view.View;
import android.widget.Toast;

import app.dialog.AppAlertDialog;
import textsticker.TextSticker;
import app.viewcompat.LayoutCompat;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.stickertool.Sticker_View;

public final class AddTextClickListener implements View.OnClickListener {
    public final TextDialogClickListener owner;
    public final AppAlertDialog dialog;

    public AddTextClickListener(TextDialogClickListener textDialogClickListener, AppAlertDialog appAlertDialog) {
        this.owner = textDialogClickListener;
        this.dialog = appAlertDialog;
    }

    @Override
    public void onClick(View view) {
        EditorActivity editorActivity = this.owner.activity;
        // Empty input shows a toast and returns early, so the dialog stays open and nothing is
        // added.
        if (editorActivity.textInput.getText().toString().equals("")) {
            Toast.makeText(editorActivity, "Please enter the text", Toast.LENGTH_SHORT).show();
            return;
        }
        String text = editorActivity.textInput.getText().toString();
        // The new sticker replaces any earlier one in the activity's textSticker field before it
        // is added to the view.
        editorActivity.textSticker = new TextSticker(editorActivity);
        TextSticker textSticker = editorActivity.textSticker;
        textSticker.text = text;
        textSticker.update();
        Sticker_View sticker_View = editorActivity.textStickerView;
        // Add right away once laid out, otherwise after layout
        if (LayoutCompat.isLaidOut(sticker_View)) {
            sticker_View.addSticker(textSticker, 1);
        } else {
            sticker_View.post(new androidx.activity.h_2(sticker_View, textSticker, 1, 8));
        }
        // The dialog closes only on the non-empty path, after the sticker has been added or
        // queued.
        this.dialog.close();
    }
}
