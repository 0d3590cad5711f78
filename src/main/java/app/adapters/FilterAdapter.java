/*
 * Builds the editor's filter strip from a fixed thumbnail and a list of Filter objects. Each bound
 * cell shows its filter applied to a mutable ARGB_8888 copy of thumb. A tap applies the same
 * filter to a copy of the editor's originalBitmap, stores the result in editedBitmap and shows it
 * in backgroundImage. Since every tap starts again from originalBitmap, filters replace one
 * another instead of stacking.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alledor.aiartgenerator.digitalart.imagegenerator.EditorActivity;
import com.zomato.photofilters.imageprocessors.Filter;

import java.util.List;

import recycler.BaseViewHolder;

/** The editor's filter strip: the thumbnail under each filter; a tap shows the picture with that filter. */
public final class FilterAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final EditorActivity editor;
    public final Bitmap thumb;
    public final List<Filter> filters;

    public FilterAdapter(EditorActivity editor, Bitmap thumb, List<Filter> filters) {
        this.editor = editor;
        this.thumb = thumb;
        this.filters = filters;
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 60 dp in pixels, truncated to an int: at density 2.75 that is 165 px.
        int size = (int) (60 * this.editor.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(this.editor);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return new BaseViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Filter filter = this.filters.get(position);
        ((ImageView) holder.itemView).setImageBitmap(filter.processFilter(this.thumb.copy(Bitmap.Config.ARGB_8888, true)));
        // Filters a copy, so Cancel can go back to originalBitmap.
        holder.itemView.setOnClickListener(v -> {
            this.editor.editedBitmap = filter.processFilter(this.editor.originalBitmap.copy(Bitmap.Config.ARGB_8888, true));
            this.editor.backgroundImage.setImageBitmap(this.editor.editedBitmap);
        });
    }
}
