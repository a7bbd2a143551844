/*
 * A text box whose drawOn writes every field back to PDFjet before drawing, so changing the fields
 * is how the box is changed.
 */
package pdfjet;

/**
 * com.pdfjet.TextBox with its position, size, text, margin, line width, vertical alignment
 * (properties, an Align value) and font as fields, applied when the box is drawn.
 */
public class TextBox extends com.pdfjet.TextBox {

    public float x;
    public float y;
    public float width;
    public float height;
    public String text;
    public float margin;
    public float lineWidth;
    public int properties;
    public com.pdfjet.Font font;

    public TextBox(com.pdfjet.Font font) {
        super(font);
        this.font = font;
        // Copies PDFjet's starting values into the fields; otherwise drawOn would overwrite them
        // with zeros and a null text.
        x = getX();
        y = getY();
        width = getWidth();
        height = getHeight();
        text = getText();
        margin = getMargin();
        lineWidth = getLineWidth();
        properties = getVerticalAlignment();
    }

    @Override
    public float[] drawOn(com.pdfjet.Page page) throws Exception {
        setFont(font);
        setLocation(x, y);
        setWidth(width);
        setHeight(height);
        setText(text);
        setMargin(margin);
        setLineWidth(lineWidth);
        // properties feeds only the vertical alignment.
        setVerticalAlignment(properties);
        return super.drawOn(page);
    }
}
