package app.events;

import android.view.View;
import android.widget.Toast;

import app.dialog.AppAlertDialog;
import textsticker.TextSticker;
import app.viewcompat.LayoutCompat;
import app.viewcompat.ViewAnimators;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.stickertool.Sticker_View;

import java.util.WeakHashMap;

public final class AddTextClickListener implements View.OnClickListener {
    public final TextDialogClickListener owner;
    public final AppAlertDialog dialog;

    public AddTextClickListener(TextDialogClickListener textDialogClickListener, AppAlertDialog appAlertDialog) {
        this.owner = textDialogClickListener;
        this.dialog = appAlertDialog;
    }

    @Override
    public void onClick(View view) {
        TextDialogClickListener textDialogClickListener = this.owner;
        AppAlertDialog alertDialog = this.dialog;
        // Only an exactly empty string is rejected. Whitespace-only text still becomes a sticker.
        boolean equals = textDialogClickListener.activity.textInput.getText().toString().equals("");
        EditorActivity editorActivity = textDialogClickListener.activity;
        if (equals) {
            Toast.makeText(editorActivity, "Please enter the text", Toast.LENGTH_SHORT).show();
            return;
        }
        String text = editorActivity.textInput.getText().toString();
        int i = EditorActivity.DEFAULT_VALUE;
        // Each add replaces the activity's textSticker reference. update runs only after the text
        // is set.
        editorActivity.textSticker = new TextSticker(editorActivity);
        TextSticker textSticker = editorActivity.textSticker;
        textSticker.text = text;
        textSticker.update();
        Sticker_View sticker_View = editorActivity.textStickerView;
        TextSticker textSticker2 = editorActivity.textSticker;
        WeakHashMap animators = ViewAnimators.registry;
        // Add right away once laid out, otherwise after layout
        if (LayoutCompat.isLaidOut(sticker_View)) {
            sticker_View.addSticker(textSticker2, 1);
        } else {
            // Before layout, the add is posted to the view's queue so it runs after the current
            // pass.
            sticker_View.post(new androidx.activity.h_2(sticker_View, textSticker2, 1, 8));
        }
        // The dialog closes at once, even when the add was deferred.
        alertDialog.close();
    }
}
