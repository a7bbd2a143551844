/*
 * Keeps a variable's id and the rows that hold it; addToSolver records each row once, in an array
 * that doubles when it is full.
 */
package app.solver;

import java.util.Arrays;

/**
 * A variable of the system: its id, the strength slot it stands for (index), its strength
 * vector (coefficients), whether the goal holds it (inTableau), and the rows that hold it.
 */
public class SolverVariable {
    public int id = -1;
    public int index;
    public float[] coefficients = new float[8];
    public boolean inTableau;
    public LinearRow[] rows = new LinearRow[8];
    public int rowCount;

    /** Records that row holds this variable; a row is recorded once. */
    public void addToSolver(LinearRow row) {
        // Because of this linear scan, adding the same row again does nothing, but the cost grows
        // with rowCount.
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }
        if (rowCount == rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount++] = row;
    }

    @Override
    public String toString() {
        return "v" + id;
    }
}
