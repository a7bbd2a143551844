/*
 * Holds PDFjet's A4 width and height arrays. These are the same array objects as PDFjet's
 * constants, so writing into them changes those too.
 */
package w4;

import com.pdfjet.A4;

/** The report files' name for PDFjet's A4 page sizes: {@code a} portrait, {@code b} landscape. */
public final class a {
    public static final float[] a = A4.PORTRAIT;
    public static final float[] b = A4.LANDSCAPE;

    private a() {
    }
}
