// Stands in for WorkManager's Operation.State.SUCCESS.
package operation;

import state.OperationState;

public final class OperationSuccess extends OperationState {
}
