/*
 * Creates a PDFjet page of the given size and makes append callable, passing the operator text to
 * PDFjet unchanged.
 */
package pdfjet;

import java.io.IOException;

/** com.pdfjet.Page whose raw content operators (such as "s\n", close and stroke the path) can be appended. */
public class Page extends com.pdfjet.Page {

    public Page(com.pdfjet.PDF pdf, float[] pageSize) throws Exception {
        super(pdf, pageSize);
    }

    @Override
    public void append(String operators) throws IOException {
        super.append(operators);
    }
}
