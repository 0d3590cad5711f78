package app.viewcompat;

/**
 * ViewCompat as folded into the app (isLaidOut).
 */
public final class LayoutCompat extends viewcompat.ViewChecks {
}
