package app.report;

import com.pdfjet.Box;

/**
 * A PDFjet Box whose x, y, width and height can be set one at a time, as the reports place their
 * boxes (Box itself only sets them in pairs).
 */
public class MovableBox extends Box {

    private float w;
    private float h;

    public MovableBox setX(float x) {
        this.x = x;
        return this;
    }

    public MovableBox setY(float y) {
        this.y = y;
        return this;
    }

    public MovableBox setWidth(float w) {
        this.w = w;
        setSize(w, h);
        return this;
    }

    public MovableBox setHeight(float h) {
        this.h = h;
        setSize(w, h);
        return this;
    }
}
