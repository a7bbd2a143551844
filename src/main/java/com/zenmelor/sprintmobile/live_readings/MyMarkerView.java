/*
 * Supplies the pop-up marker for highlighted chart points. When a point is highlighted,
 * refreshContent hands the entry to the chart library's MarkerView so the layout is refreshed.
 * getOffset places the marker above the point, centred on it.
 */
package com.zenmelor.sprintmobile.live_readings;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class MyMarkerView extends MarkerView {

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    // formats the value and then refreshes the marker layout
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            Utils.formatNumber(0.0F, 0, true);
            // The superclass call re-measures and lays out the marker view, so it has to run
            // before the method returns.
            super.refreshContent(e, highlight);
            return;
        }
        Utils.formatNumber(e.getY(), 0, true);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The offset is applied to the marker's top-left corner. For a 200 x 80 px marker this
        // gives (-100, -80), so the marker's bottom-centre sits on the highlighted point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
