/*
 * Maps each font name the reports use to the PDFjet core font that PdfFont passes on.
 */
package app.pdf;

import com.pdfjet.CoreFont;

/** ServiceReportPdf2's name for PDFjet's CoreFont: the standard fonts it uses. */
public enum StandardFont {
    HELVETICA(CoreFont.HELVETICA),
    HELVETICA_BOLD(CoreFont.HELVETICA_BOLD);

    /**
     * Package-private, so only app.pdf, through PdfFont, reads it.
     */
    final CoreFont coreFont;

    StandardFont(CoreFont coreFont) {
        this.coreFont = coreFont;
    }
}
