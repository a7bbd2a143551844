/*
 * Keeps x and y locally so either can change while the other keeps its last value; each setter
 * calls setLocation with both.
 */
package app.report;

import com.pdfjet.CheckBox;
import com.pdfjet.Font;

/**
 * A PDFjet CheckBox whose x and y can be set one at a time, as the reports place their boxes
 * (CheckBox itself only sets both together).
 */
public class MovableCheckBox extends CheckBox {

    /**
     * Both start at 0, so calling setX before any setY places the box at y 0.
     */
    private float x;
    private float y;

    public MovableCheckBox(Font font, String label) {
        super(font, label);
    }

    public MovableCheckBox setX(float x) {
        this.x = x;
        setLocation(x, y);
        return this;
    }

    public MovableCheckBox setY(float y) {
        this.y = y;
        setLocation(x, y);
        return this;
    }
}
