/*
 * Search button handler. It hides the soft keyboard, stores the trimmed input in
 * MainActivity.query, shows that text in a toast and starts ResultActivity with it as the "Query"
 * extra.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alledor.aiartgenerator.digitalart.imagegenerator.ui_Ai.MainActivity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.ui_Ai.ResultActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SearchClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Trimming drops leading and trailing spaces. Empty or all-space input still starts
        // ResultActivity, with an empty query.
        activity.query = activity.searchInput.getText().toString().trim();
        Intent intent = new Intent(activity.getApplicationContext(), ResultActivity.class);
        Toast.makeText(activity.getApplicationContext(), activity.query, Toast.LENGTH_LONG).show();
        intent.putExtra("Query", activity.query);
        activity.startActivity(intent);
    }
}
