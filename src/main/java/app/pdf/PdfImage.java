/*
 * Keeps the image's size and placement in public fields that layout code can read and adjust, and
 * applies the location only when the image is drawn.
 */
package app.pdf;

import com.pdfjet.Image;

import java.io.InputStream;

/**
 * ServiceReportPdf2's name for PDFjet's Image. {@code width} and {@code height} hold its size as
 * scaled; {@code x}, {@code y} and the offsets {@code offsetX}, {@code offsetY} added to them are
 * handed to the Image when it is drawn.
 */
public class PdfImage extends Image {
    public float width;
    public float height;
    public float x;
    public float y;
    public float offsetX;
    public float offsetY;

    /** {@code type} as PDFjet's ImageType: 0 JPG, 1 PNG. */
    public PdfImage(PdfDocument pdf, InputStream stream, int type) throws Exception {
        super(pdf, stream, type);
        // width and height start as the size PDFjet reports for the loaded image.
        width = getWidth();
        height = getHeight();
    }

    @Override
    public void scaleBy(float factor) {
        // The fields are refreshed after scaling so they match the scaled size; for example, 200
        // by 100 scaled by 0.5 reads 100 by 50.
        super.scaleBy(factor);
        width = getWidth();
        height = getHeight();
    }

    public float[] drawOn(ContentStream page) {
        try {
            // The offsets shift where the image is drawn without changing x and y themselves.
            setLocation(x + offsetX, y + offsetY);
            return super.drawOn(page);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }
}
