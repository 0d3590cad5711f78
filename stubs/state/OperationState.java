// Stands in for WorkManager's Operation.State.
package state;

public class OperationState {
}
