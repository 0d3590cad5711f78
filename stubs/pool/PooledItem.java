// Stands in for Glide's ModelCache key: keys evicted from the model cache wait in POOL for reuse.
package pool;

import java.util.ArrayDeque;

public final class PooledItem {
    public static final ArrayDeque POOL = new ArrayDeque();
}
