// Stands in for Glide's StateVerifier: the in-use check of a pooled object.
package tracking;

public final class StateTracker {
}
