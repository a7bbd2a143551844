/*
 * Draws a labelled check box after copying its location, an optional mark colour and the mark onto
 * the CheckBox, rethrowing PDFjet failures unchecked.
 */
package w4;

import com.pdfjet.CheckBox;

/**
 * The report files' name for PDFjet's CheckBox: the fields {@code a}, {@code b} (x, y), {@code f}
 * (colour of the mark) and {@code i} (the mark: 0 none, 1 a tick, as PDFjet's Mark) are handed
 * to the CheckBox when it is drawn. A mark colour never set keeps PDFjet's own.
 */
public class f extends CheckBox {
    public float a;
    public float b;
    /**
     * MIN_VALUE means not set, so PDFjet's mark colour stays.
     */
    public int f = Integer.MIN_VALUE;
    public int i;

    public f(q_2 font, String text) {
        super(font, text);
    }

    public float[] a(B_2 page) {
        try {
            setLocation(a, b);
            if (f != Integer.MIN_VALUE) {
                setCheckmark(f);
            }
            // i is passed on every draw, so a box whose i was never set is drawn with the 0 case.
            check(i);
            return drawOn(page);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
