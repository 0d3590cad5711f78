/*
 * Timer task whose run, called on the timer's thread, posts a j_2 built around this task to the
 * activity's UI thread.
 */
package app.imagegen.ui;

import androidx.activity.j_2;

import com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Generate_Activity;

import java.util.TimerTask;

public final class GenerateTimerTask extends TimerTask {
	public final Generate_Activity activity;
	public final String prompt;

	public GenerateTimerTask(Generate_Activity activity, String prompt) {
		this.activity = activity;
		this.prompt = prompt;
	}

	@Override
	public final void run() {
		activity.runOnUiThread(new j_2(9, this));
	}
}
