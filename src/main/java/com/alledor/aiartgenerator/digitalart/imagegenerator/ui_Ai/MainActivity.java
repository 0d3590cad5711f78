/*
 * Inflates activity_search and keeps the query field and the clear button. It then attaches the
 * screen's listeners, each given this activity: a QueryTextWatcher that also gets the searchHint
 * view, a SearchClickListener on the search button and a BackClickListener on the back button.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator.ui_Ai;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.screens.BackClickListener;
import app.screens.QueryTextWatcher;
import app.screens.SearchClickListener;

import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

import compat.CompatActivity;

/**
 * Search screen: a query field with a hint and a clear button; search opens the results.
 */
public class MainActivity extends CompatActivity {
    public EditText searchInput;
    public ImageView clearButton;
    public String query;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchInput = findViewById(R.id.searchInput);
        clearButton = findViewById(R.id.clearButton);
        searchInput.addTextChangedListener(new QueryTextWatcher(this, (TextView) findViewById(R.id.searchHint)));
        findViewById(R.id.searchButton).setOnClickListener(new SearchClickListener(this));
        findViewById(R.id.searchBack).setOnClickListener(new BackClickListener(this));
    }

    /** The clear button (android:onClick) empties the field. */
    public final void onClick(View view) {
        // Setting empty text reaches the watcher added in onCreate, as any other edit does.
        searchInput.setText("");
    }
}
