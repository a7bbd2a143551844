/*
 * Keeps a goal row as a list of variables, each holding an 8-slot coefficient vector in which the
 * highest non-zero slot decides, and picks an entering variable by comparing those vectors from
 * slot 7 down. addVariable and removeVariable maintain the vars array and each variable's
 * inTableau flag. addRowEntries substitutes a row into the goal by adding the row subject's
 * vector, scaled by each entry's value, to that entry's variable. The shared cursor is pointed at
 * a variable before its comparison helpers are called.
 */
package app.solver;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Goal row whose variables are compared by their strength vectors to pick the pivot.
 */
public class SimplexSolver extends LinearRow {
    /**
     * Starting length of both arrays; addVariable doubles them when full.
     */
    public int numVarsCapacity = 128;

    public SolverVariable[] vars = new SolverVariable[numVarsCapacity];
    public SolverVariable[] sortedVariables = new SolverVariable[numVarsCapacity];
    /**
     * Number of live entries at the front of vars; slots past it may hold stale references.
     */
    public int numVariables = 0;
    /**
     * One cursor is reused for every comparison, so callers set cursor.variable before calling its
     * methods.
     */
    public Cursor2 cursor = new Cursor2(this);
    public SqlScripts system;

    @Override
    public void initFromVariable(SolverVariable v) {
        cursor.variable = v;
        // Gives v a unit vector, 1 in its own index slot and 0 elsewhere, before adding it to the
        // goal.
        Arrays.fill(v.coefficients, 0);
        v.coefficients[v.index] = 1;
        addVariable(v);
    }

    @Override
    public SolverVariable pickPivot(EntryList entries, boolean[] avoidEnteringVariables) {
        int currentIndex = -1;
        for (int i = 0; i < numVariables; i++) {
            SolverVariable current = vars[i];
            if (avoidEnteringVariables[current.id]) {
                continue;
            }
            cursor.variable = current;
            if (currentIndex == -1) {
                if (cursor.isN()) {
                    currentIndex = i;
                }
                continue;
            }
            SolverVariable currentVariable = vars[currentIndex];
            if (cursor.lowerN(currentVariable)) {
                currentIndex = i;
            }
        }
        if (currentIndex == -1) {
            return null;
        }
        return vars[currentIndex];
    }

    public SimplexSolver(SqlScripts system) {
        super(system);
        this.system = system;
    }

    @Override
    public void clear() {
      // Only the count and the constant are reset; the variables' flags and vectors are left
      // untouched.
      numVariables = 0;
      constant = 0;
    }

    @Override
    public void addRowEntries(LinearRow row, boolean removeFromRow) {
        SolverVariable pivotCandidate = row.subject;
        // A row with no subject has nothing to substitute.
        if (pivotCandidate == null) {
            return;
        }
        final VariableTable rowEntries = row.table;
        int id = rowEntries.head;
        int numOfEntries = rowEntries.count;
        // Walks the row's entries as a linked list from head through next until it reaches -1.
        while (id != -1 && numOfEntries > 0) {
            int variableId = rowEntries.ids[id];
            float variableValue = rowEntries.values[id];
            SolverVariable v = system.variables[variableId];
            cursor.variable = v;
            if (v.inTableau) {
                boolean removeVariable = true;
                for (int i = 0; i < 8; i++) {
                    cursor.variable.coefficients[i] =
                            cursor.variable.coefficients[i] +
                                    pivotCandidate.coefficients[i] * variableValue;
                    // Magnitudes below 0.0001 snap to zero so rounding noise cannot keep a
                    // variable alive; example: 0.5 + 1 × (-0.50001) = -0.00001, which becomes 0.
                    // If all 8 slots end at zero, the variable leaves the goal.
                    if (Math.abs(cursor.variable.coefficients[i]) < 0.0001f) {
                        cursor.variable.coefficients[i] = 0;
                    } else {
                        removeVariable = false;
                    }
                }
                if (removeVariable) {
                    removeVariable(cursor.variable);
                }
            } else {
                // we add it.
                boolean addToSolver = true;
                // A variable not yet in the goal starts from the subject's vector scaled by the
                // entry value, replacing whatever it held before.
                for (int i = 0; i < 8; i++) {
                    if (pivotCandidate.coefficients[i] != 0) {
                        float value = pivotCandidate.coefficients[i] * variableValue;
                        if (Math.abs(value) < 0.0001f) {
                            value = 0;
                        }
                        cursor.variable.coefficients[i] = value;
                    } else {
                        cursor.variable.coefficients[i] = 0;
                    }
                }
                if (addToSolver) {
                    addVariable(v);
                }
            }
            // The goal's constant takes each entry value times the row's constant.
            constant = constant + variableValue * row.constant;
            id = rowEntries.next[id];
        }
        // The subject has been substituted out, so it leaves the goal.
        removeVariable(pivotCandidate);
    }

    /**
     * Appends v without checking whether it is already present, sets inTableau and calls
     * v.addToSolver.
     */
    public final void addVariable(SolverVariable v) {
        // add all the coefficients.
        if (numVariables + 1 > vars.length) {
            vars = Arrays.copyOf(vars, vars.length * 2);
            sortedVariables = Arrays.copyOf(vars, vars.length * 2);
        }
        vars[numVariables] = v;
        numVariables++;
        if (numVariables > 1 &&
                vars[numVariables - 1].id > v.id) {
            for (int i = 0; i < numVariables; i++) {
                sortedVariables[i] = vars[i];
            }
            // Sorts the live entries by ascending id in sortedVariables and then copies them back
            // into vars.
            Arrays.sort(sortedVariables, 0, numVariables, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    SolverVariable s1 = (SolverVariable) o1;
                    SolverVariable s2 = (SolverVariable) o2;
                    return s1.id - s2.id;
                }
            });
            for (int i = 0; i < numVariables; i++) {
                vars[i] = sortedVariables[i];
            }
        }
        v.inTableau = true;
        v.addToSolver(this);
    }

    /**
     * Removes the first entry identical to v and shifts the tail down, keeping the order. If v is
     * absent, nothing changes, including its flag.
     */
    public final void removeVariable(SolverVariable v) {
        for (int j = 0; j < numVariables; j++) {
            if (vars[j] == v) {
                for (int i = j; i < numVariables - 1; i++) {
                    vars[i] = vars[i + 1];
                }
                numVariables--;
                v.inTableau = false;
                break;
            }
        }
    }


    public class Cursor2 implements Comparable {
        public SolverVariable variable;

        public Cursor2(SimplexSolver solver) {}

        /**
         * The first differing slot, from slot 7 down, decides. Example: slot 7 holding 0 against 1
         * gives true. Equal vectors give false.
         */
        public boolean lowerN(SolverVariable other) {
            for (int i = 8 - 1; i >= 0; i--) {
                float currentValue = variable.coefficients[i];
                float otherValue = other.coefficients[i];
                if (currentValue == otherValue) {
                    continue;
                }
                return currentValue < otherValue;
            }
            return false;
        }

        @Override
        public int compareTo(Object o) {
            SolverVariable variable1 = (SolverVariable) o;
            // Orders by id using int subtraction.
            return variable.id - variable1.id;
        }

        /**
         * A vector is negative when its highest non-zero slot is below zero. Example: slot 7 = 0,
         * slot 6 = -1, slot 5 = 4 gives true. An all-zero vector gives false.
         */
        public boolean isN() {
            for (int i = 8 - 1; i >= 0; i--) {
                float currentValue = variable.coefficients[i];
                if (currentValue > 0) {
                    return false;
                } else if (currentValue < 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String toString() {
            String s = "";
            s += "[ ";
            if (variable != null) {
                for (int i = 0; i < 8; i++) {
                    s += variable.coefficients[i] + " ";
                }
            }
            s += "] ";
            s += variable;
            return s;
        }
    }

    @Override
    public String toString() {
        String result = "";
        // Prints the constant and then each variable's vector, pointing the shared cursor at each
        // variable in turn.
        result += " goal -> (" + constant + ") : ";
        for (int i = 0; i < numVariables; i++) {
            SolverVariable v = vars[i];
            cursor.variable = v;
            result += cursor + " ";
        }
        return result;
    }

}
