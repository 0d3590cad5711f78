// Stands in for WorkManager's battery/storage constraint trackers (kind 0 charging, 1 battery not low, 2 storage not low).
package trackers;

import android.content.Context;

import app.work.VariableCursor;

public final class StateTracker {
    public final Context context;
    public final VariableCursor executor;
    public final int kind;

    public StateTracker(Context context, VariableCursor executor, int kind) {
        this.context = context;
        this.executor = executor;
        this.kind = kind;
    }
}
