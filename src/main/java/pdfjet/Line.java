/*
 * A line whose end points, width and colour live in fields and are pushed to PDFjet in drawOn;
 * width starts at 0.3 and colour at 0.
 */
package pdfjet;

/** com.pdfjet.Line with its end points (x1, y1, x2, y2), width and colour as fields, applied when it is drawn. */
public class Line extends com.pdfjet.Line {

    public float x1;
    public float y1;
    public float x2;
    public float y2;
    public float width = 0.3f;
    public int color;

    @Override
    public float[] drawOn(com.pdfjet.Page page) throws Exception {
        setStartPoint(x1, y1);
        setEndPoint(x2, y2);
        setWidth(width);
        setColor(color);
        return super.drawOn(page);
    }
}
