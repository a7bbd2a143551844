/*
 * Adds single-value setters and getters to Box, keeping width and height locally so one side can
 * change while the other stays as it was.
 */
package app.report;

import com.pdfjet.Box;

/**
 * A PDFjet Box whose place and size can be set one value at a time, as the reports lay out their
 * frames (Box itself only sets both coordinates, or both sides, together).
 */
public class MovableBox extends Box {

    /**
     * Recorded by setSize, which setWidth and setHeight call with the other side unchanged.
     */
    private float width, height;

    @Override
    public void setSize(float w, float h) {
        width = w;
        height = h;
        super.setSize(w, h);
    }

    public MovableBox setX(float x) {
        // x and y are Box's own inherited fields, written directly rather than through
        // setLocation.
        this.x = x;
        return this;
    }

    public MovableBox setY(float y) {
        this.y = y;
        return this;
    }

    public MovableBox setWidth(float w) {
        setSize(w, height);
        return this;
    }

    public MovableBox setHeight(float h) {
        setSize(width, h);
        return this;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
