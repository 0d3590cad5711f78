// Stands in for AndroidX StartupException: a failure while running an initializer.
package androidx.fragment.app;

public final class p_2 extends RuntimeException {
    public p_2(Throwable cause) {
        super(cause);
    }
}
