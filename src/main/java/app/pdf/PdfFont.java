/*
 * Builds a PDFjet font from one of the StandardFont values by way of its core font.
 */
package app.pdf;

import com.pdfjet.Font;

/** ServiceReportPdf2's name for PDFjet's Font. */
public class PdfFont extends Font {

    public PdfFont(PdfDocument pdf, StandardFont font) throws Exception {
        super(pdf, font.coreFont);
    }
}
