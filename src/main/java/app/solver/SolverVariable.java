/*
 * Holds an id, nine goal weights that start at 0.0, and a list of rows. addToGoal fills that list
 * without duplicates, checked with contains. toString prints just the id, for example "7".
 */
package app.solver;

import java.util.ArrayList;

/**
 * A solver variable; weights[8] is the most significant of its nine goal levels.
 */
public final class SolverVariable {
    public final int id;
    public final float[] weights = new float[9];
    public boolean inGoal;
    public final ArrayList<Row> rows = new ArrayList<>();

    public SolverVariable(int id) {
        this.id = id;
    }

    // Registers the row that uses this variable, once.
    public final void addToGoal(Row row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    @Override
    public final String toString() {
        return "" + id;
    }
}
