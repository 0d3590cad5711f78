/*
 * Builds square image cells for a raw list of PatternItem objects, showing each item's drawableId,
 * and forwards taps to listener with the cell's position. listener is a public field set after
 * construction. It must be assigned before any cell is tapped, since the click calls it with no
 * null check.
 */
package app.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import patterns.PatternClickListener;
import patterns.PatternItem;
import recycler.BaseViewHolder;

/** The sticker strip: one picture per item; a tap tells listener its position. */
public final class StickerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final ArrayList items;
    public final Context context;
    public PatternClickListener listener;

    public StickerAdapter(ArrayList items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same 60 dp square as the filter strip: density 3.0 gives 180 px.
        int size = (int) (60 * this.context.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(this.context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new BaseViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(((PatternItem) this.items.get(position)).drawableId);
        // The lambda captures the bind-time position. After the list changes, it must be refreshed
        // through notify calls, or a tap adds the wrong sticker.
        holder.itemView.setOnClickListener(v -> this.listener.addSticker(position));
    }
}
