/*
 * Draws a single point marker on a page. Setters b to f change colour, fill, location, radius and
 * shape directly on the Point. Then a draws it and returns PDFjet's result, rethrowing any failure
 * unchecked.
 */
package w4;

import com.pdfjet.Point;

/** The report files' name for PDFjet's Point, with the member names they use. */
public class C_2 extends Point {

    public C_2(float x, float y) {
        super(x, y);
    }

    public float[] a(B_2 page) {
        try {
            return drawOn(page);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void b(int color) {
        setColor(color);
    }

    public void c(boolean fill) {
        setFillShape(fill);
    }

    public void d(float x, float y) {
        setLocation(x, y);
    }

    public void e(float radius) {
        setRadius(radius);
    }

    public void f(int shape) {
        setShape(shape);
    }
}
