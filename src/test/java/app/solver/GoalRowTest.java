/*
 * Checks GoalRow, a row of solver variables that each carry weights at nine levels. Insertion
 * keeps the variables sorted by id, and findPivot chooses among them by comparing weights from the
 * highest level down. updateFromRow folds a pivot row into the goal and drops variables whose
 * weights all become zero.
 */
package app.solver;

import static org.junit.Assert.*;

import org.junit.Test;

public class GoalRowTest {
    /**
     * Builds a variable with weight w at one level and zero at every other level.
     */
    static SolverVariable v(int id, int level, float w) {
        SolverVariable s = new SolverVariable(id);
        s.weights[level] = w;
        return s;
    }

    @Test
    public void addVariableKeepsIdOrderAndGrowsPast128() {
        GoalRow goal = new GoalRow(null);
        // Adding ids 129 down to 0 makes every add land at the front and pushes the array past 128
        // slots.
        for (int id = 129; id >= 0; id--) goal.addVariable(new SolverVariable(id));
        assertEquals(130, goal.size);
        assertTrue(goal.variables.length >= 130);
        for (int i = 0; i < 130; i++) assertEquals(i, goal.variables[i].id);
        assertTrue(goal.variables[5].inGoal);
        assertTrue(goal.variables[5].rows.contains(goal));
    }

    @Test
    public void findPivotTakesSmallestFirstDifferingLevel() {
        GoalRow goal = new GoalRow(null);
        assertNull(goal.findPivot(new boolean[8]));
        SolverVariable a = v(1, 8, -1), b = v(2, 8, -2), c = v(3, 8, 1), d = v(4, 8, -2), e = v(5, 8, -2);
        c.weights[0] = -9;
        d.weights[7] = -1;
        for (SolverVariable s : new SolverVariable[] {a, b, c, d, e}) goal.addVariable(s);
        // At level 8, b, d and e tie at −2. Only d has −1 at level 7, so d is the smallest.
        assertSame(d, goal.findPivot(new boolean[8]));
        // Entries of the skip array are indexed by variable id, so skip[4] excludes d.
        boolean[] skip = new boolean[8];
        skip[4] = true;
        assertSame(b, goal.findPivot(skip)); // e ties with b: the earlier stays
        skip[2] = skip[5] = true;
        // With b and e excluded, a's −1 beats c's +1 at level 8.
        assertSame(a, goal.findPivot(skip));
        skip[1] = true;
        assertNull(goal.findPivot(skip)); // c leads with a positive weight
    }

    @Test
    public void updateFromRowAccumulatesSnapsAndDrops() {
        GoalRow goal = new GoalRow(null);
        SolverVariable s = v(9, 8, 0.5f), a = v(1, 0, 7), b = v(2, 8, -0.5f), c = v(3, 8, 1);
        s.weights[0] = 1e-5f;
        goal.addVariable(s);
        goal.addVariable(b);
        goal.addVariable(c);
        GoalRow row = new GoalRow(null);
        row.variable = s;
        row.constant = 3;
        row.entries.put(a, 2);
        row.entries.put(b, 1);
        row.entries.put(c, 1);
        goal.updateFromRow(new LinearSystem(), row, false);
        // a was not in the goal, so it takes s's weights times its row coefficient of 2: 0.5 × 2 =
        // 1 at level 8.
        assertEquals(1f, a.weights[8], 0f);
        assertEquals(0f, a.weights[0], 0f); // 2e-5 snaps, the old 7 is overwritten
        // c adds 0.5 × 1 to its own 1.
        assertEquals(1.5f, c.weights[8], 0f);
        assertFalse(b.inGoal); // all nine levels became zero
        assertFalse(s.inGoal);
        assertEquals(2, goal.size);
        assertSame(a, goal.variables[0]);
        assertSame(c, goal.variables[1]);
        assertEquals(12f, goal.constant, 0f);
        assertEquals(" goal -> (12.0) : [ 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 1.0 ] 1 "
                + "[ 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 1.5 ] 3 ", goal.toString());
        // s has already left the goal, so removing it changes nothing.
        goal.removeVariable(s);
        assertEquals(2, goal.size);
        goal.removeVariable(a);
        assertSame(c, goal.variables[0]);
        assertFalse(goal.isEmpty());
    }
}
