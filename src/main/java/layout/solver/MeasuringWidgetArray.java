/*
 * Measures one widget by filling a single reusable MeasureSpec with its dimension behaviours and
 * preferred sizes, passing it to a measurer taken from the parent solver, and copying the measured
 * width, height and baseline back onto the widget. The same MeasureSpec instance is reused for
 * every call, so its contents hold only until the next measure call.
 */
package layout.solver;

import androidx.constraintlayout.widget.ConstraintLayout;

public class MeasuringWidgetArray extends WidgetArray {

    public int layoutLeft = 0;
    public int layoutTop = 0;
    public int layoutRight = 0;
    public int layoutBottom = 0;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int measureCount = 0;
    public int passCount = 0;
    public app.measure.Measurer measurer = null;
    public app.measure.MeasureSpec measureSpec = new app.measure.MeasureSpec();
    public boolean needsMeasure = false;

    public void measure(Widget widget,
                        Widget.DimensionBehaviour horizontal, int preferredWidth, Widget.DimensionBehaviour vertical,
                        int preferredHeight) {
        // take the measurer from the parent container
        while (measurer == null && parent != null) {
            // The measurer is looked up once and then cached in the field, so later calls skip
            // this lookup. The parent must be a Solver, or the cast throws.
            measurer = ((Solver) parent).measurer;
        }
        measureSpec.horizontalBehavior = horizontal;
        measureSpec.verticalBehavior = vertical;
        measureSpec.horizontalDimension = preferredWidth;
        measureSpec.verticalDimension = preferredHeight;
        measurer.measure(widget, measureSpec);
        widget.setMeasuredWidth(measureSpec.measuredWidth);
        widget.setMeasuredHeight(measureSpec.measuredHeight);
        widget.hasBaseline = measureSpec.hasBaseline;
        widget.setBaselineDistance(measureSpec.baselineDistance);
    }

    @Override
    public void solve(Solver solver) {
        for (int i = 0; i < count; i++) {
            Widget widget = widgets[i];
        }
    }

    public void setBounds(int x, int y, int w, int h) {

    }
}
