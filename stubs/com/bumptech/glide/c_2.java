// Stands in for Glide's Preconditions.
package com.bumptech.glide;

import java.util.Objects;

public final class c_2 {
    public static Object e(Object value) {
        return Objects.requireNonNull(value, "Argument must not be null");
    }
}
