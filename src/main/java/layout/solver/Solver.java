/*
 * Widget container that also carries a measurer, assigned from outside.
 */
package layout.solver;

import app.measure.Measurer;

/**
 * The root container of a layout; its measurer measures the widgets in it.
 */
public class Solver extends WidgetContainer {
    public Measurer measurer;
}
