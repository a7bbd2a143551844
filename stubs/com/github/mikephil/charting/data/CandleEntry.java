package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: one candle of a candle chart.
 */
public class CandleEntry extends Entry {
    /**
     * y is given directly here; MPAndroidChart's CandleEntry constructor takes high, low, open and
     * close and sets y to the midpoint of high and low.
     */
    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
