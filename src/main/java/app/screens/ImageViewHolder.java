/*
 * Holds the views of one image row from ImageAdapter: the image, an edit layout and a download
 * button. Clicking the download button saves the shown image through a SaveImageListener.
 */
package app.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import adapters.ImageAdapter;

import com.alledor.aiartgenerator.digitalart.imagegenerator.R;

import recycler.BaseViewHolder;

public final class ImageViewHolder extends BaseViewHolder {
    public final ImageAdapter adapter;
    public final LinearLayout editLayout;
    public final ImageView imageView;

    public ImageViewHolder(ImageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The download button is not kept in a field; only its listener refers back to this
        // holder.
        LinearLayout downloadButton = (LinearLayout) view.findViewById(R.id.downImageBtn);
        this.editLayout = (LinearLayout) view.findViewById(R.id.eidtimage);
        this.imageView = (ImageView) view.findViewById(R.id.imageView);
        // The listener receives the whole holder, so at click time it reads whatever drawable
        // imageView shows then, and the adapter's context.
        downloadButton.setOnClickListener(new SaveImageListener(this));
    }
}
