// Stands in for the non-null check of an enum that the compiler turned into an int (0 being null).
package support;

public final class SupportUtils {
    public static void checkEnumValue(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
