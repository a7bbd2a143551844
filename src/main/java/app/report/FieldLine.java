/*
 * Keeps a Line's end points, colour and width in public fields; the setters record them, and
 * drawOn sends them again just before drawing.
 */
package app.report;

import com.pdfjet.Line;
import com.pdfjet.Page;

/**
 * A PDFjet Line whose end points, colour and width can be set as fields, as GasSafetyReport lays
 * out its rules; they take effect when it is drawn, and the setters keep them.
 */
public class FieldLine extends Line {

    /**
     * These can be written directly or through the setters, and drawOn sends whichever value was
     * set last.
     */
    public float x1, y1, x2, y2;
    public int color;
    /** PDFjet's default width until one is set. */
    public float width = 0.3f;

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

    @Override
    public Line setColor(int color) {
        this.color = color;
        return super.setColor(color);
    }

    @Override
    public Line setWidth(float width) {
        this.width = width;
        return super.setWidth(width);
    }

    @Override
    public float[] drawOn(Page page) throws Exception {
        // Order is start point, end point, colour, then width, and each setter stores the same
        // value back into its own field.
        setStartPoint(x1, y1);
        setEndPoint(x2, y2);
        setColor(color);
        setWidth(width);
        return super.drawOn(page);
    }
}
