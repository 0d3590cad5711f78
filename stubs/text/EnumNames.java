// Stands in for WorkManager's WorkInfo.State names, the int form starting at 1.
package text;

public final class EnumNames {
    public static String stateName(int state) {
        return state == 0 ? "null" : new String[] {"ENQUEUED", "RUNNING", "SUCCEEDED", "FAILED", "BLOCKED", "CANCELLED"}[state - 1];
    }
}
