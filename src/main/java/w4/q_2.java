/*
 * Wraps a core font and mirrors its size, ascent and descent in fields, refreshing them after
 * construction and after each resize.
 */
package w4;

import com.pdfjet.Font;

/**
 * The report files' name for PDFjet's Font: {@code a} sets the size, {@code b} measures a string;
 * the fields {@code d} size, {@code e} ascent and {@code f} descent follow the size.
 */
public class q_2 extends Font {
    public float d;
    public float e;
    public float f;

    public q_2(z_2 pdf, i_2 font) throws Exception {
        super(pdf, font.coreFont);
        measure();
    }

    public q_2 a(float size) {
        setSize(size);
        measure();
        // Returning this lets a resize be chained, as in new q_2(pdf, font).a(12).
        return this;
    }

    public float b(String text) {
        return stringWidth(text);
    }

    /**
     * Has to follow every setSize, or readers of d, e and f see the old size.
     */
    private void measure() {
        d = getSize();
        e = getAscent();
        f = getDescent();
    }
}
