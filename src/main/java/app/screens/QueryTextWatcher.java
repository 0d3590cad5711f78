/*
 * Text watcher that ties MainActivity's clear button to the query field. Only onTextChanged acts:
 * non-empty text hides the given textView and shows the clear button, and empty text hides the
 * clear button.
 */
package app.screens;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.alledor.aiartgenerator.digitalart.imagegenerator.ui_Ai.MainActivity;

public final class QueryTextWatcher implements TextWatcher {
    public final MainActivity activity;
    public final TextView textView;

    public QueryTextWatcher(MainActivity mainActivity, TextView textView) {
        this.activity = mainActivity;
        this.textView = textView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any text hides textView and shows the clear button.
        if (charSequence.length() > 0) {
            textView.setVisibility(View.GONE);
            // clearButton is read directly from the activity, so it must be set before the first
            // text change arrives.
            activity.clearButton.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text does not make textView visible again, so it stays hidden once any
            // text has been typed.
            activity.clearButton.setVisibility(View.GONE);
        }
    }
}
