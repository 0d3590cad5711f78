/*
 * Abstract solver row. The constant and the insertion-ordered entries are shared state, while
 * subclasses decide how a pivot is chosen, when the row is empty, and how another row is
 * substituted in.
 */
package app.solver;

import app.work.PreferencesHolder;

/**
 * A solver row: variable = constant + sum of its entries.
 */
public abstract class Row {
    public SolverVariable variable;
    public float constant;
    public final RowEntries entries = new RowEntries();

    public Row(PreferencesHolder cache) {
    }

    public abstract SolverVariable findPivot(boolean[] canadd);

    public abstract boolean isEmpty();

    public abstract void updateFromRow(LinearSystem linearSystem, Row row, boolean flag);
}
