// Stands in for AndroidX Lifecycle.Event.
package androidx.lifecycle;

public enum k_2 {
    ON_START
}
