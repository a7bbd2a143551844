/*
 * Adds title and author fields that flush(boolean) writes as metadata before it either closes or
 * just flushes the PDFjet document.
 */
package pdfjet;

import java.io.OutputStream;

/**
 * com.pdfjet.PDF with the document's title and author as fields, written when the document is
 * flushed; flush(true) also closes the stream.
 */
public class PDF extends com.pdfjet.PDF {

    public String title;
    public String author;

    public PDF(OutputStream stream) throws Exception {
        super(stream);
    }

    public void flush(boolean close) throws Exception {
        // A null title or author is written as an empty string.
        setTitle(title == null ? "" : title);
        setAuthor(author == null ? "" : author);
        if (close) {
            close();
        } else {
            flush();
        }
    }
}
