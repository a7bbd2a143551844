/*
 * Keeps the box's geometry and style in plain fields; the overridden setters write only those
 * fields, and apply copies them to the PDFjet box right before it is drawn or used for placing, so
 * until then the PDFjet object keeps its defaults.
 */
package pdfjet;

/**
 * com.pdfjet.Box with its position (x, y), size (w, h), line width (width) and colour as fields,
 * applied when the box is drawn or something is placed in it. The setters set the same fields.
 */
public class Box extends com.pdfjet.Box {

    public float x;
    public float y;
    public float w;
    public float h;
    /**
     * Line width starts at 0.3 and colour at 0 unless set.
     */
    public float width = 0.3f;
    public int color;

    @Override
    public com.pdfjet.Box setLocation(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    @Override
    public void setSize(float w, float h) {
        this.w = w;
        this.h = h;
    }

    @Override
    public void setSize(double w, double h) {
        setSize((float) w, (float) h);
    }

    @Override
    public void setLineWidth(float width) {
        this.width = width;
    }

    @Override
    public void setLineWidth(double width) {
        setLineWidth((float) width);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }

    /** Gives the fields to the PDFjet box. */
    void apply() {
        super.setLocation(x, y);
        super.setSize(w, h);
        super.setLineWidth(width);
        super.setColor(color);
    }

    @Override
    public float[] drawOn(com.pdfjet.Page page) throws Exception {
        apply();
        return super.drawOn(page);
    }
}
