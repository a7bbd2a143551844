/*
 * Snapshots the image's size after loading and after each scale, and works out its location only
 * at draw time; placing it in one of this package's boxes first pushes that box's fields to
 * PDFjet.
 */
package pdfjet;

import java.io.InputStream;

/**
 * com.pdfjet.Image with its position (x, y), an offset added to it (offsetX, offsetY) and its
 * current size (width, height) as fields; the position is applied when the image is drawn.
 */
public class Image extends com.pdfjet.Image {

    public float x;
    public float y;
    public float offsetX;
    public float offsetY;
    public float width;
    public float height;

    public Image(com.pdfjet.PDF pdf, InputStream stream, int type) throws Exception {
        super(pdf, stream, type);
        // Read back from PDFjet so the fields match the loaded image; scaleBy reads them again
        // after scaling.
        width = getWidth();
        height = getHeight();
    }

    @Override
    public void scaleBy(float widthFactor, float heightFactor) {
        super.scaleBy(widthFactor, heightFactor);
        width = getWidth();
        height = getHeight();
    }

    @Override
    public void placeIn(com.pdfjet.Box box) throws Exception {
        if (box instanceof Box) {
            ((Box) box).apply();
        }
        super.placeIn(box);
    }

    @Override
    public float[] drawOn(com.pdfjet.Page page) throws Exception {
        // Offsets are added on every draw, e.g. x 100 with offsetX 5 draws at 105; the fields
        // themselves do not change.
        setLocation(x + offsetX, y + offsetY);
        return super.drawOn(page);
    }
}
