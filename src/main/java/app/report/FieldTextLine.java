/*
 * Records a TextLine's location, direction, underline and colour whether they come through the
 * setters or are written straight to the fields. drawOn then pushes all of them again, so the last
 * value written wins either way.
 */
package app.report;

import com.pdfjet.Font;
import com.pdfjet.Page;
import com.pdfjet.TextLine;

/**
 * A PDFjet TextLine whose place, direction, underline and colour can be set as fields, as
 * GasSafetyReport lays out its text; they take effect when it is drawn, and the setters keep them.
 */
public class FieldTextLine extends TextLine {

    /**
     * Unlike TextLabel, none of these are seeded from the TextLine, so they start at the Java
     * defaults, 0 and false, and drawOn sends those until something else is set.
     */
    public float x, y;
    /** The text direction in degrees. */
    public int rotation;
    public boolean underline;
    public int color;

    public FieldTextLine(Font font) {
        super(font);
    }

    @Override
    public TextLine setLocation(float x, float y) {
        this.x = x;
        this.y = y;
        return super.setLocation(x, y);
    }

    @Override
    public TextLine setPosition(float x, float y) {
        return setLocation(x, y);
    }

    /**
     * Both position overloads go through setLocation, so x and y are always recorded.
     */
    @Override
    public TextLine setPosition(double x, double y) {
        return setLocation((float) x, (float) y);
    }

    @Override
    public TextLine setTextDirection(int degrees) {
        rotation = degrees;
        return super.setTextDirection(degrees);
    }

    @Override
    public TextLine setUnderline(boolean underline) {
        this.underline = underline;
        return super.setUnderline(underline);
    }

    @Override
    public TextLine setColor(int color) {
        this.color = color;
        return super.setColor(color);
    }

    @Override
    public float[] drawOn(Page page) throws Exception {
        // Called in this order on every draw, and each setter stores its own argument again.
        setLocation(x, y);
        setTextDirection(rotation);
        setUnderline(underline);
        setColor(color);
        return super.drawOn(page);
    }
}
