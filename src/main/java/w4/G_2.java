/*
 * Keeps a text box's settings in public fields and copies them all onto the TextBox only when a
 * draws it. Fields can be set directly or through h, i, k and f, and the result is the same. By
 * contrast, e, g and j change the TextBox at once, because a has no field for borders or text
 * alignment.
 */
package w4;

import com.pdfjet.TextBox;

/**
 * The report files' name for PDFjet's TextBox. Its state, set through the fields {@code a_4}
 * (font), {@code b} (text), {@code c}, {@code d} (x, y), {@code e} (width), {@code f} (height),
 * {@code g} (spacing), {@code h} (margin), {@code i} (line width), {@code k} (text colour) and
 * {@code m} (vertical alignment) or the methods named below, is handed to the TextBox when it is
 * drawn.
 */
public class G_2 extends TextBox {
    public q_2 a_4;
    public String b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;
    public float i;
    public int k;
    public int m;

    public G_2(q_2 font) {
        super(font);
        a_4 = font;
        // Reading each getter after super(font) starts every field at PDFjet's own value, so a
        // draw that changes nothing keeps the box as built.
        b = getText();
        c = getX();
        d = getY();
        e = getWidth();
        f = getHeight();
        g = getSpacing();
        h = getMargin();
        i = getLineWidth();
        k = getPenColor();
        m = getVerticalAlignment();
    }

    public float[] a(B_2 page) {
        try {
            // Every field is written back on each draw, so a PDFjet setter called directly for one
            // of these properties is overwritten by the field at the next a.
            setFont(a_4);
            setText(b);
            setLocation(c, d);
            setWidth(e);
            setHeight(f);
            setSpacing(g);
            setMargin(h);
            setLineWidth(i);
            setFgColor(k);
            setVerticalAlignment(m);
            return drawOn(page);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void e(int border, boolean visible) {
        // Borders go straight to the TextBox and survive later draws, since a never touches them.
        setBorder(border, visible);
    }

    public void f(float height) {
        // Only the field changes; the TextBox itself takes the new height at the next a.
        f = height;
    }

    public void g() {
        setNoBorders();
    }

    public void h(float x, float y) {
        c = x;
        d = y;
    }

    public void i(String text) {
        b = text;
    }

    public void j(int alignment) {
        setTextAlignment(alignment);
    }

    public void k(float width) {
        e = width;
    }
}
