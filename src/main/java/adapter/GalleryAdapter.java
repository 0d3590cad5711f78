/*
 * Shows ImageItem paths as image cells, loading each one through Glide, and turns a tap into an
 * Intent for another screen. The path travels on the cell's view tag from onBindViewHolder to
 * onClick, so a single listener (the adapter itself) serves every cell. The mode is fixed at
 * construction and chooses the target screen and its extras.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alledor.aiartgenerator.digitalart.imagegenerator.Crop_Activity;
import com.alledor.aiartgenerator.digitalart.imagegenerator.R;
import com.alledor.aiartgenerator.digitalart.imagegenerator.Share_image_detail;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import model.ImageItem;
import recycler.BaseViewHolder;

/**
 * Grid of pictures by path. Mode 0 (gallery) opens the crop screen on a tap, mode 1 (downloads)
 * the share screen.
 */
public final class GalleryAdapter extends RecyclerView.Adapter<BaseViewHolder> implements View.OnClickListener {
    public final Context context;
    public final ArrayList<ImageItem> items;
    /**
     * onClick only compares this against 0, so any other value, not just 1, leads to the share
     * screen.
     */
    public final int mode;

    /**
     * Two-argument form for callers that want the crop screen on a tap.
     */
    public GalleryAdapter(Context context, ArrayList<ImageItem> items) {
        this(context, items, 0);
    }

    public GalleryAdapter(Context context, ArrayList<ImageItem> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        String path = items.get(position).path;
        // The tag is the only link from a clicked view back to its path. A recycled holder gets it
        // overwritten here on every bind, so a tap always reports the path currently shown.
        holder.itemView.setTag(path);
        holder.itemView.setOnClickListener(this);
        RequestManager requestManager = Glide.b(context).c(context);
        // The cast needs item_gallery's root view to be an ImageView, or binding throws
        // ClassCastException.
        new RequestBuilder(requestManager.p, requestManager, Drawable.class, requestManager.q).load(path).into((ImageView) holder.itemView);
    }

    @Override
    public void onClick(View view) {
        String path = (String) view.getTag();
        context.startActivity(mode == 0
                ? new Intent(context, Crop_Activity.class).putExtra("imagePath", path).putExtra("check", true)
                : new Intent(context, Share_image_detail.class).putExtra("position", path));
    }
}
