// Stands in for Glide's StateVerifier: marks whether a pooled object is in use.
package tracking;

public final class StateTracker {
    public volatile boolean recycled;
}
