// Stands in for AndroidX fragment's animation info, carried alongside an animated view change.
package androidx.fragment.app;

public final class i_2 {
}
