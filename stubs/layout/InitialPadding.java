// Stands in for Material's ViewUtils.RelativePadding: a view's padding before insets.
package layout;

/**
 * Has no top field, unlike Material's RelativePadding.
 */
public final class InitialPadding {
    public final int start;
    public final int end;
    public final int bottom;

    public InitialPadding(int start, int end, int bottom) {
        this.start = start;
        this.end = end;
        this.bottom = bottom;
    }
}
