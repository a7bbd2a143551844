/*
 * Moves a PDFjet TextLine on one axis by writing its inherited x and y fields, with chaining
 * setters, and reads x back through getX() for callers that place text next to it.
 */
package app.report;

import com.pdfjet.Font;
import com.pdfjet.TextLine;

/**
 * A PDFjet TextLine whose x and y can be set one at a time, as the reports place their text
 * (TextLine itself only sets both together).
 */
public class MovableTextLine extends TextLine {

    public MovableTextLine(Font font) {
        super(font);
    }

    public MovableTextLine setX(float x) {
        this.x = x;
        return this;
    }

    public MovableTextLine setY(float y) {
        this.y = y;
        return this;
    }

    public float getX() {
        return x;
    }
}
