/*
 * Holds one row as a constant plus a sparse VariableTable of values, with the subject it defines.
 * pickPivot looks for the most negative allowed value, and addRowEntries puts another row's
 * definition in place of its subject.
 */
package app.solver;

/**
 * A row of the system: subject = constant + the sum of value * variable over table's entries.
 */
public class LinearRow {
    public SqlScripts system;
    public SolverVariable subject;
    public VariableTable table = new VariableTable();
    public float constant;

    public LinearRow(SqlScripts system) {
        this.system = system;
    }

    /** Makes this the row of variable v alone. */
    public void initFromVariable(SolverVariable v) {
        clear();
        table.put(v.id, 1);
    }

    /**
     * The variable to pivot on: the one with the lowest negative value that is not to be avoided,
     * or null when there is none.
     */
    public SolverVariable pickPivot(EntryList entries, boolean[] avoidEnteringVariables) {
        SolverVariable pivot = null;
        // Starting at 0 means only negative values can win. With strict less-than, a tie keeps the
        // entry met first, which is the newest, because put links new entries at the head. For
        // allowed values -1 and -3, the -3 variable is picked.
        float lowest = 0;
        for (int slot = table.head; slot != -1; slot = table.next[slot]) {
            int id = table.ids[slot];
            float value = table.values[slot];
            // avoidEnteringVariables is indexed by variable id, so it must be longer than the
            // largest id in the table.
            if (value < lowest && !avoidEnteringVariables[id]) {
                lowest = value;
                pivot = system.variables[id];
            }
        }
        return pivot;
    }

    public void clear() {
        subject = null;
        table.clear();
        constant = 0;
    }

    /**
     * Puts row, the definition of its subject, in place of that subject here: its constant and
     * entries come in times the subject's value. removeFromRow drops the subject's own entry.
     */
    public void addRowEntries(LinearRow row, boolean removeFromRow) {
        if (row.subject == null) {
            return;
        }
        float value = table.get(row.subject.id);
        if (value == 0) {
            // A row that does not hold the subject is left unchanged.
            return;
        }
        if (removeFromRow) {
            table.remove(row.subject.id);
        }
        // Example: this row holds 2 for s, and row says s = 3 + 1*x. The constant gains 6 and x
        // gains 2, while s keeps its own entry unless removeFromRow is set.
        constant += value * row.constant;
        for (int slot = row.table.head; slot != -1; slot = row.table.next[slot]) {
            table.add(row.table.ids[slot], value * row.table.values[slot]);
        }
    }
}
