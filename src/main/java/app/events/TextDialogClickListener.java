/*
 * Opens the add-text dialog in the editor. It inflates the alertdialog layout into a builder,
 * stores the layout's EditText in the activity's textInput, and builds and shows the dialog. Then
 * it wires the OK button to AddTextClickListener and the cancel button to CancelClickListener.
 */
package app.events;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import app.dialog.AppAlertDialog;
import app.dialog.DialogParams;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;
import com.google.android.gms.internal.ads.sn0;

public final class TextDialogClickListener implements View.OnClickListener {
    public final EditorActivity activity;

    public TextDialogClickListener(EditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public void onClick(View view) {
        sn0 builder = new sn0(this.activity);
        View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.alertdialog, null, false);
        ((DialogParams) builder.r).view = dialogView;
        // textInput must be set before OK can be pressed, because AddTextClickListener reads the
        // activity field and not the dialog's view; each click replaces it with the new dialog's
        // field.
        this.activity.textInput = (EditText) dialogView.findViewById(R.id.edittext);
        AppAlertDialog dialog = builder.j();
        dialog.show();
        ((AppCompatButton) dialogView.findViewById(R.id.buttonOk)).setOnClickListener(new AddTextClickListener(this, dialog));
        ((AppCompatButton) dialogView.findViewById(R.id.buttoncalcel)).setOnClickListener(new CancelClickListener(dialog));
    }
}
