// Stands in for AndroidX LinearLayoutManager: one row (0 = horizontal) or one column (1 = vertical) of items.
package androidx.recyclerview.widget;

import android.widget.GridLayout;

public class LinearLayoutManager {
    public int orientation;
    public int spanCount = GridLayout.UNDEFINED;
    public RecyclerView recyclerView;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    // setOrientation
    public final void X0(int orientation) {
        this.orientation = orientation;
        if (recyclerView != null) {
            apply();
        }
    }

    // scrollToPosition: the stand-in lays out every item, so there is nothing to scroll.
    public final void k0(int position) {
    }

    final void apply() {
        recyclerView.setOrientation(orientation == 0 ? GridLayout.HORIZONTAL : GridLayout.VERTICAL);
        recyclerView.setColumnCount(spanCount);
    }
}
