/*
 * Adds title and subject fields that are applied only when writing ends, and a single finish call
 * that either closes or flushes the document.
 */
package app.pdf;

import com.pdfjet.PDF;

import java.io.OutputStream;

/**
 * ServiceReportPdf2's name for PDFjet's PDF: the fields {@code title} and {@code subject} go into
 * the document when {@code finish(true)} closes it ({@code finish(false)} flushes it), which throws
 * a PDFjet failure unchecked, as that file calls it.
 */
public class PdfDocument extends PDF {
    public String title;
    public String subject;

    public PdfDocument(OutputStream stream) throws Exception {
        super(stream);
    }

    /**
     * Title and subject are set only when non-null, and before close or flush, so they must be
     * assigned before finish is called.
     */
    public void finish(boolean close) {
        try {
            if (title != null) {
                setTitle(title);
            }
            if (subject != null) {
                setSubject(subject);
            }
            if (close) {
                close();
            } else {
                flush();
            }
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
