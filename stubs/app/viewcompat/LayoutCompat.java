// Stands in for ViewCompat as folded into the app (isLaidOut).
package app.viewcompat;

public final class LayoutCompat extends viewcompat.ViewChecks {
}
