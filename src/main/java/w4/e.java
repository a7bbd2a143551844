/*
 * Builds a rectangle from public fields that apply hands to the Box. a calls apply before drawing,
 * and H_2.c calls it before placing text in the box. Integer.MIN_VALUE for the colour and NaN for
 * the line width mark values never set.
 */
package w4;

import com.pdfjet.Box;

/**
 * The report files' name for PDFjet's Box: the fields {@code a}, {@code b} (x, y), {@code c},
 * {@code d} (width, height), {@code e} (colour), {@code f} (line width) and {@code h} (filled)
 * are handed to the Box when it is drawn or something is placed in it. A colour or width never
 * set keeps PDFjet's own.
 */
public class e extends Box {
    public float a;
    public float b;
    public float c;
    public float d;
    /**
     * Because MIN_VALUE is the not-set marker, that colour value itself can never be applied.
     */
    public int e = Integer.MIN_VALUE;
    public float f = Float.NaN;
    public boolean h;

    /**
     * Package-private so H_2 can apply the box before placing text. Location and size are always
     * applied, and are zero when never set.
     */
    void apply() {
        setLocation(a, b);
        setSize(c, d);
        if (e != Integer.MIN_VALUE) {
            setColor(e);
        }
        if (!Float.isNaN(f)) {
            setLineWidth(f);
        }
        // Fill follows h on every apply and is false unless set.
        setFillShape(h);
    }

    public float[] a(B_2 page) {
        try {
            apply();
            return drawOn(page);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void b(int color) {
        e = color;
    }

    public void c(float x, float y) {
        a = x;
        b = y;
    }

    public void d(float width, float height) {
        c = width;
        d = height;
    }
}
