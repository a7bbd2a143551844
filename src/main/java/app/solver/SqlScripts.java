/*
 * Holds the variables array that rows index by variable id.
 */
package app.solver;

/**
 * The linear system: its variables, by id.
 */
public class SqlScripts {
    public SolverVariable[] variables = new SolverVariable[32];
}
