/*
 * Lets a rule be described by plain fields, which are copied into the Line only when it is drawn,
 * with PDFjet failures rethrown unchecked.
 */
package app.pdf;

import com.pdfjet.Line;

/**
 * ServiceReportPdf2's name for PDFjet's Line: the fields {@code x1}, {@code y1}, {@code x2},
 * {@code y2}, {@code width} and {@code color} are handed to the Line when it is drawn.
 */
public class RuleLine extends Line {
    public float x1;
    public float y1;
    public float x2;
    public float y2;
    /**
     * This width of 0.3 is used unless the caller sets another one.
     */
    public float width = 0.3f;
    public int color;

    public float[] drawOn(ContentStream page) {
        try {
            setStartPoint(x1, y1);
            setEndPoint(x2, y2);
            setWidth(width);
            setColor(color);
            return super.drawOn(page);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
