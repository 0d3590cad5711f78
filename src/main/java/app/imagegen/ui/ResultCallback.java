/*
 * Callback that receives a JSONObject response and a separate finish signal.
 */
package app.imagegen.ui;

import org.json.JSONObject;

public interface ResultCallback {
	void onFinished();
	void onResponse(JSONObject jsonResponse);
}
