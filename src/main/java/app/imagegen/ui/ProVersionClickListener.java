/*
 * Click handler that validates the prompt before starting generation. It needs an active
 * connection, a non-empty prompt and no blocked word. It then saves the trimmed prompt and
 * launches Generate_Activity with the prompt and the stored type. Each failure shows a short
 * message instead.
 */
package app.imagegen.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Generate_Activity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Pro_version_AI_Activity;

import app.work.PreferencesHolder;

import messages.ToastMaker;

public final class ProVersionClickListener implements View.OnClickListener {
	public final Pro_version_AI_Activity activity;
	public final PreferencesHolder preferences;

	public ProVersionClickListener(Pro_version_AI_Activity activity, PreferencesHolder preferences) {
		this.activity = activity;
		this.preferences = preferences;
	}

	@Override
	public void onClick(View view) {
		int apiKeyIndex = Pro_version_AI_Activity.apiKeyIndex;
		Pro_version_AI_Activity activity = this.activity;
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		String message;
		// Missing network info or a disconnected network leads to "No internet connection".
		if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
			// The emptiness check uses the raw text, before trimming.
			if(activity.promptEditText.length() <= 0) {
				ToastMaker.make(activity.rootView, "Field cannot be empty!").show();
				return;
			}
			// The match is a substring test on the trimmed text, so the word inside a longer word
			// also blocks the prompt.
			if(!activity.promptEditText.getText().toString().trim().contains((new String[]{"nude"})[0])) {
				String prompt = activity.promptEditText.getText().toString().trim();
				PreferencesHolder preferences = this.preferences;
				SharedPreferences.Editor editor = preferences.editor;
				editor.putString("prompt", prompt);
				// commit writes synchronously, so the prompt is stored before the next screen
				// starts.
				editor.commit();
				Intent intent = new Intent(activity, Generate_Activity.class);
				intent.putExtra("prompt", activity.promptEditText.getText().toString().trim());
				intent.putExtra("type", preferences.get("type"));
				activity.startActivity(intent);
				return;
			}
			message = "Contains inappropriate word";
		} else {
			message = "No internet connection";
		}
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
