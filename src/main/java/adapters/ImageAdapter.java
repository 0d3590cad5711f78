/*
 * Binds a list of picture URL strings to item_result rows. Each position's string is loaded
 * through Glide into the holder's image. The holder's edit layout gets a CropClickListener built
 * from this adapter and that position, and the holder itself is also built with the adapter.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.screens.CropClickListener;
import app.screens.ImageViewHolder;

import com.alledor.aiartgenerator.digitalart.imagegenerator.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

/**
 * List of result pictures by URL, each with save and edit buttons.
 */
public final class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    public final Context context;
    public final List<String> imagePaths;

    public ImageAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(this, LayoutInflater.from(context).inflate(R.layout.item_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        RequestManager requestManager = Glide.b(context).c(context);
        new RequestBuilder(requestManager.p, requestManager, Drawable.class, requestManager.q).load(imagePaths.get(position)).into(holder.imageView);
        // A new listener on every bind carries the bound position, so a recycled holder's edit
        // button refers to its current row. If the list changes without a notify call, the stored
        // position goes stale.
        holder.editLayout.setOnClickListener(new CropClickListener(this, position));
    }
}
