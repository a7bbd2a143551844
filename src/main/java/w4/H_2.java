/*
 * Keeps a text line's location, font, text, link, underline, direction and colour in fields. apply
 * pushes those fields onto the TextLine before drawing (a) or measuring (b, getWidth). The caller
 * sets the fields first, then draws or measures, so the result reflects the current values.
 */
package w4;

import com.pdfjet.TextLine;

/**
 * The report files' name for PDFjet's TextLine. They set its state through the fields {@code a},
 * {@code b} (x, y), {@code c} (font), {@code d} (text), {@code e} (link), {@code f} (underline),
 * {@code j} (direction in degrees) and {@code k} (colour), or the methods named below; the state
 * is handed to the TextLine when it is measured, placed or drawn.
 */
public class H_2 extends TextLine {
    public float a;
    public float b;
    public q_2 c;
    public String d;
    public String e;
    public boolean f;
    public int j;
    public int k;

    public H_2(q_2 font) {
        super(font);
        // a and b start at zero and e at null; the other fields take PDFjet's values read after
        // super(font).
        c = font;
        d = getText();
        f = getUnderline();
        j = getTextDirection();
        k = getColor();
    }

    private void apply() {
        setLocation(a, b);
        setFont(c);
        setText(d);
        setURIAction(e);
        setUnderline(f);
        setTextDirection(j);
        setColor(k);
    }

    public float[] a(B_2 page) {
        try {
            apply();
            return drawOn(page);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public float b() {
        return getWidth();
    }

    /** The width of the text as it stands in the fields. */
    @Override
    public float getWidth() {
        // Any caller of getWidth, b included, measures the field values rather than whatever was
        // last pushed to the TextLine.
        apply();
        return super.getWidth();
    }

    public void c(w4.e box) {
        try {
            // The box's fields are applied first so placeIn reads its current location and size.
            box.apply();
            placeIn(box);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void d(int color) {
        k = color;
    }

    public void e(q_2 font) {
        c = font;
    }

    public void f(float size) {
        // Resizes the shared font object in place, so every text using the same q_2 changes size
        // too. c must be non-null here.
        c.a(size);
    }

    public void g(double x, double y) {
        // The doubles are narrowed to float, as the TextLine location takes floats.
        a = (float) x;
        b = (float) y;
    }

    public void h(float x, float y) {
        a = x;
        b = y;
    }

    public void i(String text) {
        d = text;
    }

    public void j(int degrees) {
        j = degrees;
    }

    public void l(boolean underline) {
        f = underline;
    }
}
