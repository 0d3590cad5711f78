// Stands in for a task's completion callback.
package tasks;

public interface TaskCallback {
    void removeCallback(Task task);
}
