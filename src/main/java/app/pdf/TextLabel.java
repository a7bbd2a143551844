/*
 * Holds the label's place, colour and link as fields and pushes them into the TextLine just before
 * drawing, rethrowing failures unchecked.
 */
package app.pdf;

import com.pdfjet.TextLine;

/**
 * ServiceReportPdf2's name for PDFjet's TextLine: the fields {@code x}, {@code y}, {@code color}
 * and {@code link} (a URI action) are handed to the TextLine when it is drawn.
 */
public class TextLabel extends TextLine {
    public float x;
    public float y;
    public int color;
    public String link;

    public TextLabel(PdfFont font) {
        super(font);
        // color starts as the TextLine's own colour, so a label whose colour is never set keeps
        // that default.
        color = getColor();
    }

    public float[] drawOn(ContentStream page) {
        try {
            setLocation(x, y);
            setColor(color);
            // link is passed even when it is null, so a reused label carries whatever link it was
            // last given.
            setURIAction(link);
            return super.drawOn(page);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
