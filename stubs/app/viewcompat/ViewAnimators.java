// Stands in for ViewCompat's static per-view map as folded into the app.
package app.viewcompat;

import java.util.WeakHashMap;

public final class ViewAnimators extends viewcompat.ViewRegistry {
    public static final WeakHashMap registry = VIEWS;
}
