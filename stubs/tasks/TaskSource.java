// Stands in for the key a running task is filed under.
package tasks;

public interface TaskSource {
}
