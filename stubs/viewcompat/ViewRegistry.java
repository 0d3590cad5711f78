// Stands in for ViewCompat's static per-view map.
package viewcompat;

import java.util.WeakHashMap;

public class ViewRegistry {
    public static final WeakHashMap VIEWS = new WeakHashMap();
    public static final WeakHashMap tags = VIEWS;
}
