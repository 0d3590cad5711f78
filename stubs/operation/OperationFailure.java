// Stands in for WorkManager's Operation.State.FAILURE.
package operation;

import state.OperationState;

public final class OperationFailure extends OperationState {
    public final Throwable throwable;

    public OperationFailure(Throwable throwable) {
        this.throwable = throwable;
    }
}
