/*
 * Holds a widget's parent link and measured results; setters write single fields, copyFrom clones
 * them into another tree, and reset returns every field to its starting value.
 */
package layout.solver;

import app.solver.ResolveContext;

import java.util.HashMap;

/**
 * A widget of the layout: its parent, and the size and baseline its last measure gave.
 */
public class Widget {
    /**
     * How a widget's size is decided along one axis.
     */
    public enum DimensionBehaviour {
        FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
    }

    public Widget parent;
    public int measuredWidth;
    public int measuredHeight;
    public boolean hasBaseline;
    public int baselineDistance;

    /**
     * The setters leave hasBaseline untouched, so setting a baseline distance alone does not mark
     * the widget as having one.
     */
    public void setMeasuredWidth(int width) {
        this.measuredWidth = width;
    }

    public void setMeasuredHeight(int height) {
        this.measuredHeight = height;
    }

    public void setBaselineDistance(int distance) {
        this.baselineDistance = distance;
    }

    /**
     * Copies other's measures; its parent becomes the copy map gives for that parent.
     */
    public void copyFrom(Widget other, HashMap<Widget, Widget> map) {
        // The map must already hold the copy of other's parent; if it does not, get gives null and
        // the copy ends up with no parent.
        this.parent = other.parent == null ? null : map.get(other.parent);
        this.measuredWidth = other.measuredWidth;
        this.measuredHeight = other.measuredHeight;
        this.hasBaseline = other.hasBaseline;
        this.baselineDistance = other.baselineDistance;
    }

    /**
     * A plain widget has nothing of its own to resolve; containers resolve their children.
     */
    public void resolve(ResolveContext context) {
    }

    public void reset() {
        this.parent = null;
        this.measuredWidth = 0;
        this.measuredHeight = 0;
        this.hasBaseline = false;
        this.baselineDistance = 0;
    }
}
