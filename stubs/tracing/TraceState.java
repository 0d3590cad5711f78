// Stands in for AndroidX TraceCompat: whether system tracing is on.
package tracing;

import android.os.Trace;

public final class TraceState {
    public static boolean isEnabled() {
        // Needs API 29; TraceCompat falls back below that.
        return Trace.isEnabled();
    }
}
