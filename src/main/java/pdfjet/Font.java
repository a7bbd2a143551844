/*
 * Passes the wrapped PDFjet core font to PDFjet's constructor.
 */
package pdfjet;

/** com.pdfjet.Font made from one of the CoreFont names above. */
public class Font extends com.pdfjet.Font {

    public Font(com.pdfjet.PDF pdf, CoreFont coreFont) throws Exception {
        super(pdf, coreFont.font);
    }
}
