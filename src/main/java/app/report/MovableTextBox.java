/*
 * Lets the reports move a PDFjet TextBox along one axis at a time by writing the inherited x and y
 * fields directly; each setter returns the box for chaining.
 */
package app.report;

import com.pdfjet.Font;
import com.pdfjet.TextBox;

/**
 * A PDFjet TextBox whose x and y can be set one at a time, as the reports place their paragraphs
 * (TextBox itself only sets both together).
 */
public class MovableTextBox extends TextBox {

    public MovableTextBox(Font font) {
        super(font);
    }

    public MovableTextBox setX(float x) {
        this.x = x;
        return this;
    }

    public MovableTextBox setY(float y) {
        this.y = y;
        return this;
    }
}
