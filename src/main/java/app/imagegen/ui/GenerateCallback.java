/*
 * Holds a Generate_Activity for an ActivityCallback; the class defines no behaviour beyond storing
 * it.
 */
package app.imagegen.ui;

import com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Generate_Activity;

public final class GenerateCallback implements callbacks.ActivityCallback {
	public final Generate_Activity activity;

	public GenerateCallback(Generate_Activity activity) {
		this.activity = activity;
	}
}
