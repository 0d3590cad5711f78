// Stands in for Glide's FactoryPools.Poolable: a pooled object with a state verifier.
package tracking;

public interface Tracked {
    StateTracker getTracker();
}
