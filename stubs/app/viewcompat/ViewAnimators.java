package app.viewcompat;

import java.util.WeakHashMap;

/**
 * ViewCompat's static per-view map as folded into the app.
 */
public final class ViewAnimators extends viewcompat.ViewRegistry {
    public static final WeakHashMap registry = VIEWS;
}
