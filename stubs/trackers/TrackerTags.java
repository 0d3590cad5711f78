// Stands in for WorkManager's network tracker log tag.
package trackers;

public final class TrackerTags {
    public static final String TAG = "WM-NetworkStateTracker";
}
