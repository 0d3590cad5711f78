package app.solver;

/**
 * The system a row is updated in; the goal row does not consult it.
 */
public final class LinearSystem {
}
