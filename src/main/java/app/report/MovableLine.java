/*
 * Tracks both end points locally so one coordinate can change while the other three keep their
 * last values.
 */
package app.report;

import com.pdfjet.Line;

/**
 * A PDFjet Line whose end points can be set one coordinate at a time, as the reports place their
 * rules (Line itself only sets a whole point).
 */
public class MovableLine extends Line {

    private float x1, y1, x2, y2;

    /**
     * Overridden so that points set through the usual calls are also recorded for the
     * single-coordinate setters.
     */
    @Override
    public Line setStartPoint(float x, float y) {
        x1 = x;
        y1 = y;
        return super.setStartPoint(x, y);
    }

    @Override
    public Line setEndPoint(float x, float y) {
        x2 = x;
        y2 = y;
        return super.setEndPoint(x, y);
    }

    public MovableLine setX1(float x) {
        // For example, after a start point of (10, 20), setX1(30) gives a start point of (30, 20).
        setStartPoint(x, y1);
        return this;
    }

    public MovableLine setY1(float y) {
        setStartPoint(x1, y);
        return this;
    }

    public MovableLine setX2(float x) {
        setEndPoint(x, y2);
        return this;
    }

    public MovableLine setY2(float y) {
        setEndPoint(x2, y);
        return this;
    }
}
