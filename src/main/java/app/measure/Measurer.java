/*
 * Lets the layout code measure widgets through one callback that fills in the spec it is given.
 */
package app.measure;

import layout.solver.Widget;

/**
 * Measures a widget with the inputs of spec and writes the results back into spec.
 */
public interface Measurer {
    void measure(Widget widget, MeasureSpec spec);
}
