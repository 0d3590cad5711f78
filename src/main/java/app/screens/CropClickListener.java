/*
 * Click handler for one adapter row. On click it opens Crop_Activity with a "check" extra set to
 * true and an "imagePath" extra holding the adapter's path at the captured position.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import adapters.ImageAdapter;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Crop_Activity;

public final class CropClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public CropClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The path is looked up in adapter.imagePaths at click time, so position must still be a
        // valid index in that list when the user clicks.
        adapter.context.startActivity(new Intent(adapter.context, Crop_Activity.class).putExtra("check", true).putExtra("imagePath", adapter.imagePaths.get(this.position)));
    }
}
