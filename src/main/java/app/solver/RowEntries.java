/*
 * Two parallel lists that put keeps in step, so index i names a variable and its coefficient
 * together. put adds duplicates rather than merging them, and the getters throw
 * IndexOutOfBoundsException outside 0 to size()-1.
 */
package app.solver;

import java.util.ArrayList;

/**
 * The variables of a row with their coefficients, in insertion order.
 */
public final class RowEntries {
    public final ArrayList<SolverVariable> variables = new ArrayList<>();
    public final ArrayList<Float> values = new ArrayList<>();

    public final void put(SolverVariable variable, float value) {
        variables.add(variable);
        values.add(value);
    }

    public final int size() {
        return variables.size();
    }

    public final SolverVariable getVariable(int i) {
        return variables.get(i);
    }

    public final float getVariableValue(int i) {
        return values.get(i);
    }
}
