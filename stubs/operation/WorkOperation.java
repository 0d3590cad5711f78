// Stands in for WorkManager's Operation and its IN_PROGRESS state.
package operation;

import state.OperationState;

public interface WorkOperation {
    OperationState IN_PROGRESS = new OperationState();
}
