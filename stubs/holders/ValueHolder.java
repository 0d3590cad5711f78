// Stands in for a merged library holder; mode 15 holds the display metrics giving the screen's size.
package holders;

public final class ValueHolder {
    public final int a;
    public final Object b;

    public ValueHolder(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
