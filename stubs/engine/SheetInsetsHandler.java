// Stands in for Material's bottom sheet insets callback: the behaviour it updates and whether it takes gesture insets.
package engine;

public final class SheetInsetsHandler {
    public final Object behavior;
    public final boolean trackIme;

    public SheetInsetsHandler(Object behavior, boolean trackIme) {
        this.behavior = behavior;
        this.trackIme = trackIme;
    }
}
