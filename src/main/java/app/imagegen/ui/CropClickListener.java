/*
 * Click handler that opens the crop screen with the image path, or shows a "No Image!" message
 * when the path is empty.
 */
package app.imagegen.ui;

import android.content.Intent;
import android.view.View;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Crop_Activity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Generate_Activity;

import messages.ToastMaker;

public final class CropClickListener implements View.OnClickListener {
	public final Generate_Activity activity;
	public final String imagePath;

	public CropClickListener(Generate_Activity activity, String imagePath) {
		this.activity = activity;
		this.imagePath = imagePath;
	}

	@Override
	public void onClick(View view) {
		// An empty path takes the message branch, while a null path would throw here.
		if (!imagePath.isEmpty()) {
			Intent intent = new Intent(activity, Crop_Activity.class);
			intent.putExtra("imagePath", imagePath);
			activity.startActivity(intent);
			return;
		}
		ToastMaker.make(activity.contentView, "No Image!").show();
	}
}
