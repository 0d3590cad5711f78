/*
 * goal is fixed at construction, while variable starts null and is assigned by other code.
 * toString needs variable to be a SolverVariable or null. With id 7 and all weights zero it prints
 * "[ 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] 7", and with no variable it prints "[ ] null".
 */
package app.work;

/**
 * Cursor over one goal-row member (solver), also handed as a plain token to the trackers and the
 * loader registry, which only keep it.
 */
public final class VariableCursor {

    public final Object goal;

    public Object variable;

    public VariableCursor(Object goal, Object row) {
        this.goal = goal;
    }

    public String toString() {
        // The member's nine weight levels, then the member itself.
        StringBuilder builder = new StringBuilder("[ ");
        if (this.variable != null) {
            for (float weight : ((app.solver.SolverVariable) this.variable).weights) {
                builder.append(weight).append(' ');
            }
        }
        return builder.append("] ").append(this.variable).toString();
    }
}
