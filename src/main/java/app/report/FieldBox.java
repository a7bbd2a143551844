/*
 * Mirrors a Box's location, size, colour and line width in public fields, then copies them into
 * the Box again when it is drawn, so both direct field writes and setter calls take effect. Each
 * setter stores its value and then forwards it. Both position overloads go through setLocation, so
 * the fields always match the last call.
 */
package app.report;

import com.pdfjet.Box;
import com.pdfjet.Page;

/**
 * A PDFjet Box whose place, size, colour and line width can be set as fields, as GasSafetyReport
 * lays out its frames; they take effect when it is drawn (text and images placed in the box take
 * its place as last drawn), and the setters keep them.
 */
public class FieldBox extends Box {

    public float x, y, width, height;
    public int color;
    /** PDFjet's default line width until one is set. */
    public float lineWidth = 0.3f;

    @Override
    public Box setLocation(float x, float y) {
        this.x = x;
        this.y = y;
        return super.setLocation(x, y);
    }

    @Override
    public Box setPosition(float x, float y) {
        return setLocation(x, y);
    }

    @Override
    public Box setPosition(double x, double y) {
        return setLocation((float) x, (float) y);
    }

    @Override
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
        super.setSize(width, height);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        super.setColor(color);
    }

    @Override
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        super.setLineWidth(lineWidth);
    }

    @Override
    public float[] drawOn(Page page) throws Exception {
        // Every field is sent through the setters again, so a value written straight to a field
        // overrides the one last set through a setter.
        setLocation(x, y);
        setSize(width, height);
        setColor(color);
        setLineWidth(lineWidth);
        return super.drawOn(page);
    }
}
