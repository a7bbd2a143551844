/*
 * Keeps a TextBox's text, geometry, spacing and vertical alignment in public fields that drawOn
 * copies into it.
 */
package app.report;

import com.pdfjet.Font;
import com.pdfjet.Page;
import com.pdfjet.TextBox;

/**
 * A PDFjet TextBox whose text, place, size, margin, spacing and vertical alignment (flags) can be
 * set as fields, as GasSafetyReport lays out its paragraphs; they take effect when it is drawn.
 */
public class FieldTextBox extends TextBox {

    public String text;
    public float x, y, width, height, margin, spacing;
    /** The vertical alignment, an Align value. */
    public int flags;

    public FieldTextBox(Font font) {
        super(font);
        // Seeding the fields from the getters means any field left untouched keeps PDFjet's
        // default when drawn.
        text = getText();
        x = getX();
        y = getY();
        width = getWidth();
        height = getHeight();
        margin = getMargin();
        spacing = getSpacing();
        flags = getVerticalAlignment();
    }

    @Override
    public float[] drawOn(Page page) throws Exception {
        // Every field is set again on each draw, so changing one field between draws changes only
        // that value.
        setText(text);
        setLocation(x, y);
        setWidth(width);
        setHeight(height);
        setMargin(margin);
        setSpacing(spacing);
        setVerticalAlignment(flags);
        return super.drawOn(page);
    }
}
