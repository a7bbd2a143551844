package app.report;

import com.pdfjet.Line;

/**
 * A PDFjet Line whose end points can be set one coordinate at a time, as the reports draw their
 * rules (Line itself only sets a whole point).
 */
public class MovableLine extends Line {

    private float x1;
    private float y1;
    private float x2;
    private float y2;

    public MovableLine setX1(float x1) {
        this.x1 = x1;
        setStartPoint(x1, y1);
        return this;
    }

    public MovableLine setY1(float y1) {
        this.y1 = y1;
        setStartPoint(x1, y1);
        return this;
    }

    public MovableLine setX2(float x2) {
        this.x2 = x2;
        setEndPoint(x2, y2);
        return this;
    }

    public MovableLine setY2(float y2) {
        this.y2 = y2;
        setEndPoint(x2, y2);
        return this;
    }
}
