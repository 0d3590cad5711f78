// Stands in for AndroidX RecyclerView: creates and binds one view per adapter item, laid out by its layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;

import recycler.BaseViewHolder;

public class RecyclerView extends GridLayout {
    public Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setLayoutManager(LinearLayoutManager layoutManager) {
        layoutManager.recyclerView = this;
        layoutManager.apply();
    }

    public final void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        bindAll();
    }

    public final void setHasFixedSize(boolean fixed) {
    }

    // No recycling: every item gets its own view.
    public final void bindAll() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The view type is always 0, unlike RecyclerView, which passes the adapter's
            // getItemViewType for each position.
            BaseViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends BaseViewHolder> {
        public RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.bindAll();
            }
        }
    }
}
