// Stands in for the ad SDK's deferred task.
package app.adutil;

public interface PendingTask {
    void execute();
}
