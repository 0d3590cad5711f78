// Stands in for Material's SheetDelegate: the base of edge-specific sheet geometry.
package delegates;

public abstract class EdgeDelegate {
    public static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }
}
