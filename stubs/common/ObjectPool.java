// Stands in for AndroidX's Pools.SimplePool: keeps up to maxSize released instances.
package common;

public final class ObjectPool {
    public final Object[] items;

    public ObjectPool(int maxSize, int kind) {
        // A size of 0 is accepted here, unlike Pools.SimplePool, which throws
        // IllegalArgumentException for a size of 0 or less.
        this.items = new Object[maxSize];
    }
}
