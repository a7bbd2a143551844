/*
 * Loads an image from a stream and draws it at its own location offset by a box's origin, rotated
 * by h. The width and height fields are refreshed after loading and after each scale, so they
 * match the scaled size.
 */
package w4;

import com.pdfjet.Image;

import java.io.InputStream;

/**
 * The report files' name for PDFjet's Image. The fields {@code b}, {@code c} (x, y), {@code f},
 * {@code g} (the origin of the box it is placed in) and {@code h} (rotation) are handed to the
 * Image when it is drawn; {@code d}, {@code e} hold its width and height as scaled.
 */
public class v_2 extends Image {
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public int h;

    /** {@code type} as PDFjet's ImageType: 0 JPG, 1 PNG. */
    public v_2(z_2 pdf, InputStream stream, int type) throws Exception {
        super(pdf, stream, type);
        measure();
    }

    private void measure() {
        d = getWidth();
        e = getHeight();
    }

    public float[] b(B_2 page) {
        try {
            // The image's x and y are added to the box origin copied by f. For example, i(10, 20)
            // with a box at 100, 200 draws at 110, 220; with no box set, f and g are zero.
            setLocation(b + f, c + g);
            setRotate(h);
            return drawOn(page);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public float c() {
        return getHeight();
    }

    public float e() {
        return getWidth();
    }

    /**
     * Copies the box's x and y at call time only, so later moves of the box are not followed.
     */
    public void f(w4.e box) {
        f = box.a;
        g = box.b;
    }

    public void g(double factor) {
        // g and h differ only in the factor's type; both rescale and then refresh d and e.
        scaleBy(factor);
        measure();
    }

    public void h(float factor) {
        scaleBy(factor);
        measure();
    }

    public void i(float x, float y) {
        b = x;
        c = y;
    }
}
