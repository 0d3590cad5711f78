/*
 * Holds a single static array of five attribute ids, filled once when the class loads.
 */
package app.events;

public abstract class ThemeAttrs {
    public static final int[] attrs;

    static {
        attrs = new int[]{2130968699, 2130968700, 2130968723, 2130969610, 2130969613};
    }
}
