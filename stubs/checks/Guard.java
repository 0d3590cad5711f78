// Stands in for Guava's Preconditions.
package checks;

import java.util.Objects;

public final class Guard {
    public static Object checkNotNull(Object value) {
        return Objects.requireNonNull(value);
    }
}
