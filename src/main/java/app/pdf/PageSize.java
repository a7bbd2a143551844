/*
 * Gives the portrait A4 size as the float array that PDFjet pages take.
 */
package app.pdf;

import com.pdfjet.A4;

/** ServiceReportPdf2's name for PDFjet's A4 page size (portrait). */
public final class PageSize {
    public static final float[] A4 = com.pdfjet.A4.PORTRAIT;

    private PageSize() {
    }
}
