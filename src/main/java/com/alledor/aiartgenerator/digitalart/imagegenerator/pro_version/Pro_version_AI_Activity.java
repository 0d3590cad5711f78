/*
 * Screen where the user types a prompt before generating. The generate button's click listener
 * receives this activity and the PreferencesHolder, and the typed text is kept in the "prompt"
 * preference across pause and resume. onCreate clears that preference first, so each new launch
 * opens with an empty field. The class also holds the static apiKeyIndex that Generate_Activity
 * reads and advances.
 */
package com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.m_2;

import app.imagegen.ui.ProVersionClickListener;
import app.work.PreferencesHolder;

import com.alledor.aiartgenerator.digitalart.imagegenerator.MyApplication;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;
import com.google.android.gms.ads.AdView;

import appcompat.BaseActivity;

import i4.f_2;

public class Pro_version_AI_Activity extends BaseActivity {
    /**
     * Starts at 1 for each process, and Generate_Activity moves it through 1 to 7 and back to 1.
     * With any other value, Generate_Activity picks no key.
     */
    public static int apiKeyIndex = 1;
    public AdView adView;
    public View rootView;
    public EditText promptEditText;

    public Button generateButton;
    public PreferencesHolder promptPreferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_version_ai);

        adView = findViewById(R.id.adView);
        m_2 adBuilder = new m_2(20);
        f_2 adRequest = new f_2(adBuilder);
        adView.b(adRequest);


        rootView = findViewById(android.R.id.content);



        promptPreferences = new PreferencesHolder(this);

        // Clearing before the read below means savedPrompt is always empty at this point. commit()
        // writes synchronously, so that read already sees the empty value.
        SharedPreferences.Editor editor = promptPreferences.editor;
        editor.putString("prompt", "");
        editor.commit();

        promptEditText = findViewById(R.id.editTextPrompt);


        generateButton = findViewById(R.id.buttonGenerate);

        String savedPrompt = promptPreferences.getString("prompt");
        promptEditText.setText(savedPrompt);

        // Set click listener for generate button
        generateButton.setOnClickListener(new ProVersionClickListener(this,promptPreferences));
    }

    @Override
    public final void onBackPressed() {

        if (MyApplication.mode == 0) {


            super.onBackPressed();
        }else {
            super.onBackPressed();

        }
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.a();
        }
        // Stores the typed prompt, so that onResume puts it back.
        SharedPreferences.Editor editor = promptPreferences.editor;
        // promptEditText is assigned in onCreate, which runs before any onPause, so it is never
        // null here.
        editor.putString("prompt", promptEditText.getText().toString());
        editor.commit();
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The ad resumes before the superclass call, matching the order used in onPause.
        if (adView != null) {
            adView.c();
        }
        super.onResume();

        // Reloads the prompt stored at the last pause or generate click.
        promptEditText.setText(promptPreferences.getString("prompt"));
    }

}
