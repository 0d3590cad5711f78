/*
 * On click, builds a Glide request typed to Bitmap for imagePath from the activity's request
 * manager. It then hands that request a BitmapSaveTask tied to this listener.
 */
package app.imagegen.ui;

import android.graphics.Bitmap;
import android.view.View;

import app.events.BitmapSaveTask;

import com.alledor.aiartgenerator.digitalart.imagegenerator.pro_version.Generate_Activity;
import com.bumptech.glide.l_2;
import com.bumptech.glide.n_2;

public final class LoadImageClickListener implements View.OnClickListener {
	public final Generate_Activity activity;
	public final String imagePath;

	public LoadImageClickListener(Generate_Activity activity, String imagePath) {
		this.activity = activity;
		this.imagePath = imagePath;
	}

	@Override
	public void onClick(View view) {
		Generate_Activity activity = this.activity;
		n_2 requestManager = com.bumptech.glide.b_2.b(activity).c(activity);
		requestManager.getClass();
		l_2 requestBuilder = new l_2(requestManager.p, requestManager, Bitmap.class, requestManager.q).x(n_2.z).D(imagePath);
		requestBuilder.B(new BitmapSaveTask(this, 1), requestBuilder);
	}
}
