/*
 * Exposes Page drawing calls under short names. Each call turns PDFjet's checked exceptions into
 * IllegalStateException and keeps the cause. A path is started with o and extended with n, then g
 * writes the operator that paints it. Pen colour, brush colour, line pattern and width are set
 * beforehand through s, q, r and t. Marked content opened with b is closed with c on the same
 * page.
 */
package w4;

import com.pdfjet.Page;

/** The report files' name for PDFjet's Page, with the member names they use. */
public class B_2 extends Page {

    /**
     * size is a width and height pair such as those in w4.a. Unlike the other members, the
     * constructor keeps PDFjet's checked exception.
     */
    public B_2(z_2 pdf, float[] size) throws Exception {
        super(pdf, size);
    }

    public void b(String name, String language, String altDescription, String actualText) {
        try {
            // Opens a marked-content sequence; every b needs a matching c on this page, or the
            // content stream is left unbalanced.
            addBMC(name, language, altDescription, actualText);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void c() {
        try {
            addEMC();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Writes a path operator as it stands ("s\n" closes and strokes the path, "f\n" fills it). */
    public void g(String operator) {
        try {
            // The text goes into the content stream unchanged, so it must be valid operator
            // syntax, including its trailing newline.
            append(operator);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void n(float x, float y) {
        try {
            // Adds a segment from the current point, so an o must come first to start the path.
            lineTo(x, y);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void o(float x, float y) {
        try {
            moveTo(x, y);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void q(int color) {
        try {
            // The brush colour applies to fills and the pen colour set by s applies to strokes.
            setBrushColor(color);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void r(String pattern) {
        try {
            setLinePattern(pattern);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void s(int color) {
        try {
            setPenColor(color);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void t(float width) {
        try {
            setPenWidth(width);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
