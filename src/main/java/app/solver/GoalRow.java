/*
 * Goal row for a linear solver. It keeps the variables of the objective ordered by id, each with
 * nine weights, plus a constant. findPivot picks, among variables not flagged in canadd, the one
 * whose weights compare lowest from index 8 downward, provided its leading non-zero weight is
 * negative. updateFromRow substitutes a solved row into the goal by folding its weights into the
 * row's entry variables, then drops the row's own variable. addVariable and removeVariable keep
 * size, the id order and each variable's inGoal flag in step, and cursor is a scratch pointer
 * reassigned before each use.
 */
package app.solver;

import app.work.PreferencesHolder;
import app.work.VariableCursor;

import java.util.Arrays;
import java.util.Comparator;

public final class GoalRow extends Row {

    /**
     * Count of live entries at the front of variables; slots past it are ignored.
     */
    public int size = 0;
    /**
     * Goal members in ascending id order. The array starts with 128 slots and doubles when it
     * fills.
     */
    public SolverVariable[] variables = new SolverVariable[128];
    /**
     * Scratch buffer used only while addVariable re-sorts.
     */
    public SolverVariable[] sortedVariables = new SolverVariable[128];

    /**
     * Shared cursor whose variable is pointed at the current entry before reading, so it carries
     * no meaning between calls.
     */
    public final VariableCursor cursor;

    public GoalRow(PreferencesHolder preferencesHolder) {
        super(preferencesHolder);
        cursor = new VariableCursor(this, this);
    }

    @Override
    public final SolverVariable findPivot(boolean[] canadd) {
        // -1 means no candidate yet. If it is still -1 after the loop, null is returned.
        int pivot = -1;
        for (int i = 0; i < size; i++) {
            SolverVariable variable = this.variables[i];
            // Variables flagged true in canadd are never chosen.
            if (canadd[variable.id]) {
                continue;
            }
            cursor.variable = variable;
            if (pivot == -1) {
                // the highest non-zero weight decides: negative makes a candidate
                boolean goodCandidate = false;
                // Index 8 is the most significant weight. For example, weights[8]=0 and
                // weights[7]=-3 make a candidate, while weights[8]=2 rejects the variable whatever
                // the lower entries hold.
                for (int j = 8; j >= 0; j--) {
                    float weight = ((SolverVariable) cursor.variable).weights[j];
                    if (weight > 0f) {
                        break;
                    }
                    if (weight < 0f) {
                        goodCandidate = true;
                        break;
                    }
                }
                if (goodCandidate) {
                    pivot = i;
                }
            } else {
                boolean foundBetterCandidate = false;
                SolverVariable bestVariable = variables[pivot];
                // Lexicographic compare from index 8: the first index where the weights differ
                // decides, and the smaller value wins. For example, a best of (0,-1,...) against a
                // candidate of (0,-2,...) switches to the candidate; equal vectors keep the
                // earlier variable.
                for (int j = 8; j >= 0; j--) {
                    float currentWeight = bestVariable.weights[j];
                    float candidateWeight = ((SolverVariable) cursor.variable).weights[j];
                    if (candidateWeight == currentWeight) {
                        continue;
                    }
                    if (candidateWeight < currentWeight) {
                        foundBetterCandidate = true;
                    }
                    break;
                }
                if (foundBetterCandidate) {
                    pivot = i;
                }
            }
        }
        if (pivot == -1) {
            return null;
        }
        return variables[pivot];
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }


    @Override
    public final void updateFromRow(LinearSystem linearSystem, Row row, boolean flag) {
        SolverVariable solverVariable = row.variable;
        // A row with no variable has nothing to substitute, so the goal is left unchanged.
        if (solverVariable == null) {
            return;
        }
        RowEntries rowEntries = row.entries;
        int count = rowEntries.size();
        for (int i = 0; i < count; i++) {
            SolverVariable entryVariable = rowEntries.getVariable(i);
            float value = rowEntries.getVariableValue(i);
            cursor.variable = entryVariable;
            boolean result;
            // An entry already in the goal accumulates the row variable's weights times value, for
            // example 1 + 2*(-0.5) = 0. Magnitudes below 1e-4 snap to zero, and if all nine
            // weights end at zero the entry leaves the goal.
            if (((SolverVariable) cursor.variable).inGoal) {
                result = true;
                for (int j = 0; j < 9; j++) {
                    float[] weights = ((SolverVariable) cursor.variable).weights;
                    weights[j] = weights[j] + solverVariable.weights[j] * value;
                    if (Math.abs(((SolverVariable) cursor.variable).weights[j]) < 1e-4f) {
                        ((SolverVariable) cursor.variable).weights[j] = 0.0f;
                    } else {
                        result = false;
                    }
                }
                if (result) {
                    ((GoalRow) cursor.goal).removeVariable((SolverVariable) cursor.variable);
                }
                // Reset so an entry that was already present, or was just removed, is not added
                // again below.
                result = false;
            } else {
                // A non-member's weights are overwritten, not added to, with the row variable's
                // weights times value, and tiny products snap to zero. The entry then joins the
                // goal.
                for (int j = 0; j < 9; j++) {
                    if (solverVariable.weights[j] != 0f) {
                        float scaled = value * solverVariable.weights[j];
                        if (Math.abs(scaled) < 1e-4f) {
                            scaled = 0.0f;
                        }
                        ((SolverVariable) cursor.variable).weights[j] = scaled;
                    } else {
                        ((SolverVariable) cursor.variable).weights[j] = 0f;
                    }
                }
                result = true;
            }
            if (result) {
                addVariable(entryVariable);
            }
            // The constant gains row.constant * value once for each entry in the loop.
            constant += row.constant * value;
        }
        // The substituted variable leaves the goal; if it was not a member, this does nothing.
        removeVariable(solverVariable);
    }

    /**
     * There is no membership check here; updateFromRow calls this only for entries whose inGoal
     * was false.
     */
    public final void addVariable(SolverVariable solverVariable) {
        this.size++;
        // Capacity doubles once size passes it, so the 129th add grows 128 slots to 256.
        if (this.size > variables.length) {
            variables = Arrays.copyOf(variables, variables.length * 2);
            sortedVariables = Arrays.copyOf(variables, variables.length * 2);
        }
        this.variables[this.size - 1] = solverVariable;
        // Only an out-of-order append triggers a sort. With ids [2,5], adding 3 gives [2,5,3],
        // which is sorted back to [2,3,5]; adding 7 needs no sort.
        if (this.size > 1 && this.variables[this.size - 2].id > solverVariable.id) {
            for (int i = 0; i < this.size; i++) {
                sortedVariables[i] = this.variables[i];
            }
            Arrays.sort(sortedVariables, 0, size, new Comparator<SolverVariable>() {
                @Override
                public int compare(SolverVariable o1, SolverVariable o2) {
                    return o1.id - o2.id;
                }
            });
            for (int i = 0; i < size; i++) {
                variables[i] = sortedVariables[i];
            }
        }
        // Setting inGoal makes a later updateFromRow add into this variable's weights rather than
        // overwrite them.
        solverVariable.inGoal = true;
        solverVariable.addToGoal(this);
    }

    public final void removeVariable(SolverVariable solverVariable) {
        // The search compares by identity. Shifting left keeps the id order, and an absent
        // variable leaves everything unchanged.
        for (int i = 0; i < size; i++) {
            if (variables[i] == solverVariable) {
                for (int j = i; j < size - 1; j++) {
                    variables[j] = variables[j + 1];
                }
                size--;
                solverVariable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        String text = " goal -> (" + constant + ") : ";
        for (int i = 0; i < size; i++) {
            // Each entry is printed through the cursor's toString.
            cursor.variable = variables[i];
            text += cursor + " ";
        }
        return text;
    }
}
