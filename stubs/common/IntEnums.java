// Stands in for the hash of an enum that the compiler turned into an int (0 being null).
package common;

public final class IntEnums {
    public static int hashOf(int value) {
        return value;
    }
}
