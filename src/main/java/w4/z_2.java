/*
 * Writes a PDF document to a stream. Each time h runs, it copies any title, subject and author
 * held in its fields into the document. h(true) then calls close and h(false) calls flush.
 */
package w4;

import com.pdfjet.PDF;

import java.io.OutputStream;

/**
 * The report files' name for PDFjet's PDF, with the member names they use: the fields {@code m}
 * title, {@code n} subject and {@code o} author go into the document when it is written by
 * {@code h(true)} (close) or {@code h(false)} (flush).
 */
public class z_2 extends PDF {
    public String m;
    public String n;
    public String o;

    public z_2(OutputStream stream) throws Exception {
        super(stream);
    }

    public void h(boolean close) {
        try {
            // A null field is skipped, so whatever was set on PDF before stays in place.
            if (m != null) {
                setTitle(m);
            }
            if (n != null) {
                setSubject(n);
            }
            if (o != null) {
                setAuthor(o);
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
