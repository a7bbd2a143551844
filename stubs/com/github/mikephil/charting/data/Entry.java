package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: one value of a chart, at x.
 */
public class Entry {
    /**
     * x and y are public and fixed here; MPAndroidChart keeps them private and lets setX and setY
     * change them.
     */
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
