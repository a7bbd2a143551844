/*
 * Carries one measurement request and its answer between the layout code and a Measurer: the
 * behaviour and dimension fields go in, and the measured and baseline fields come out.
 */
package app.measure;

import layout.solver.Widget;

/**
 * One measure: how each axis is decided and its preferred size in, the measured size and
 * baseline out.
 */
public class MeasureSpec {
    public Widget.DimensionBehaviour horizontalBehavior;
    public Widget.DimensionBehaviour verticalBehavior;
    /**
     * These are the sizes handed in; how each is used depends on the behaviour set for the same
     * axis.
     */
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public boolean hasBaseline;
    public int baselineDistance;
}
