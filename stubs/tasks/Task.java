// Stands in for a running task that reports back to its TaskCallback.
package tasks;

public interface Task {
}
