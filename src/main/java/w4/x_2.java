/*
 * Draws a straight line between a start point and an end point held in fields. Colour and width
 * are applied only when set; MIN_VALUE and NaN mean not set. Method d sets the start and c the
 * end. Everything is applied at draw time, so the order of these calls does not matter.
 */
package w4;

import com.pdfjet.Line;

/**
 * The report files' name for PDFjet's Line: the fields {@code a}, {@code b} (start), {@code c},
 * {@code d} (end), {@code e} (colour, also set by {@code b}) and {@code f} (width) are handed to the Line when it is
 * drawn. A colour or width never set keeps PDFjet's own.
 */
public class x_2 extends Line {
    public float a;
    public float b;
    public float c;
    public float d;
    public int e = Integer.MIN_VALUE;
    public float f = Float.NaN;

    public float[] a(B_2 page) {
        try {
            setStartPoint(a, b);
            setEndPoint(c, d);
            if (e != Integer.MIN_VALUE) {
                setColor(e);
            }
            if (!Float.isNaN(f)) {
                setWidth(f);
            }
            return drawOn(page);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void b(int color) {
        e = color;
    }

    /**
     * Sets the end point, held in fields c and d, not the start.
     */
    public void c(float x, float y) {
        c = x;
        d = y;
    }

    /**
     * Sets the start point, held in fields a and b.
     */
    public void d(float x, float y) {
        a = x;
        b = y;
    }
}
