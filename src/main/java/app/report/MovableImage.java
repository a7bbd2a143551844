package app.report;

import com.pdfjet.Image;
import com.pdfjet.PDF;

import java.io.InputStream;

/**
 * A PDFjet Image whose x and y can be set one at a time, as the reports place their logos and
 * signatures (Image itself only sets both together).
 */
public class MovableImage extends Image {

    public MovableImage(PDF pdf, InputStream stream, int imageType) throws Exception {
        super(pdf, stream, imageType);
    }

    public MovableImage setX(float x) {
        this.x = x;
        return this;
    }

    public MovableImage setY(float y) {
        this.y = y;
        return this;
    }
}
