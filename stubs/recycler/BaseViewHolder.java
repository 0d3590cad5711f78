// Stands in for AndroidX RecyclerView.ViewHolder: holds the view made for one item.
package recycler;

import android.view.View;

public class BaseViewHolder {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        // No null check here; RecyclerView.ViewHolder throws IllegalArgumentException for a null
        // itemView.
        this.itemView = itemView;
    }
}
