// Stands in for ContextCompat's static lock object.
package contentcompat;

public final class ResourceLock {
    public static final Object LOCK = new Object();
}
