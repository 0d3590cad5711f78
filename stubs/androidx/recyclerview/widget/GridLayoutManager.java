// Stands in for AndroidX GridLayoutManager: items fill rows of spanCount columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(0);
        this.spanCount = spanCount;
    }
}
