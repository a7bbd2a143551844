/*
 * Wraps PDFjet's marked-content and raw-append calls so callers need not handle checked
 * exceptions; each failure is rethrown as an IllegalStateException that carries the cause.
 */
package app.pdf;

import com.pdfjet.Page;

/** ServiceReportPdf2's name for PDFjet's Page, with the member names it uses. */
public class ContentStream extends Page {

    public ContentStream(PdfDocument pdf, float[] size) throws Exception {
        super(pdf, size);
    }

    /**
     * Opens a marked-content section that a later endMarkedContent must close, with the sections
     * nested in order.
     */
    public void beginMarkedContent(String name, String language, String altDescription, String actualText) {
        try {
            addBMC(name, language, altDescription, actualText);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void endMarkedContent() {
        try {
            addEMC();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    /** Writes a path operator as it stands ("s\n" closes and strokes the path). */
    public void appendRaw(String operator) {
        // The text goes into the page's content stream without any checking, so it must already be
        // valid PDF operators.
        try {
            append(operator);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
