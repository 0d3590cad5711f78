// Stands in for WorkManager's network state tracker.
package trackers;

import android.content.Context;

import app.work.VariableCursor;

/**
 * Tracks nothing, unlike WorkManager's network tracker.
 */
public final class ConnectivityTracker {
    public final Context context;
    public final VariableCursor executor;

    public ConnectivityTracker(Context context, VariableCursor executor) {
        this.context = context;
        this.executor = executor;
    }
}
