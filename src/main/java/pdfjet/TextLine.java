/*
 * Keeps location, colour, underline and direction in fields instead of in PDFjet; the setters
 * return this for chaining, and drawOn pushes the fields to PDFjet through super just before
 * drawing.
 */
package pdfjet;

/**
 * com.pdfjet.TextLine with its position, colour, underline and direction (degrees) as fields; they
 * are applied when the line is drawn. setPosition/setLocation, setColor, setUnderline and
 * setTextDirection set the same fields.
 */
public class TextLine extends com.pdfjet.TextLine {

    public float x;
    public float y;
    public int color;
    public boolean underline;
    public int degrees;

    public TextLine(com.pdfjet.Font font) {
        super(font);
    }

    @Override
    public com.pdfjet.TextLine setLocation(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    @Override
    public com.pdfjet.TextLine setColor(int color) {
        this.color = color;
        return this;
    }

    @Override
    public com.pdfjet.TextLine setUnderline(boolean underline) {
        this.underline = underline;
        return this;
    }

    @Override
    public com.pdfjet.TextLine setTextDirection(int degrees) {
        this.degrees = degrees;
        return this;
    }

    /**
     * One of this package's boxes is applied first so PDFjet places the line against that box's
     * current fields.
     */
    @Override
    public com.pdfjet.TextLine placeIn(com.pdfjet.Box box, float xOffset, float yOffset) throws Exception {
        if (box instanceof Box) {
            ((Box) box).apply();
        }
        return super.placeIn(box, xOffset, yOffset);
    }

    @Override
    public float[] drawOn(com.pdfjet.Page page) throws Exception {
        // The super calls are needed: the overridden setters would only rewrite the fields.
        super.setLocation(x, y);
        super.setColor(color);
        super.setUnderline(underline);
        super.setTextDirection(degrees);
        return super.drawOn(page);
    }
}
