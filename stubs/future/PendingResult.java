// Stands in for WorkManager's SettableFuture.
package future;

import java.util.concurrent.CompletableFuture;

public final class PendingResult extends CompletableFuture {
    /**
     * Returns nothing, unlike SettableFuture.set, which reports whether it completed the future.
     */
    public void set(Object value) {
        complete(value);
    }

    public void setError(Throwable error) {
        completeExceptionally(error);
    }
}
