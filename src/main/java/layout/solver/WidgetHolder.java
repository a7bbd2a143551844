/*
 * Collects widgets with addWidget, solves them against a Solver, and empties with clear.
 */
package layout.solver;

/**
 * Holds widgets that are solved together.
 */
public interface WidgetHolder {
    void addWidget(Widget widget);

    void solve(Solver solver);

    void clear();
}
