/*
 * Writes the image's own x and y fields directly, and places the image in a zero-size box whose
 * corner is the frame origin. Each frame setter builds a new Box from both stored frame
 * coordinates.
 */
package app.report;

import com.pdfjet.Box;
import com.pdfjet.Image;
import com.pdfjet.PDF;

import java.io.InputStream;

/**
 * A PDFjet Image whose x and y, and the origin of the frame it is drawn in, can be set one value
 * at a time, as the reports place their logos, photos and signatures.
 */
public class MovableImage extends Image {

    /**
     * Both start at 0, so setting only frameX leaves the frame at y 0.
     */
    private float frameX, frameY;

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

    /** The x of the frame's origin, added to the image's own x when it is drawn. */
    public MovableImage setFrameX(float x) throws Exception {
        frameX = x;
        // The Box is rebuilt from both stored values, so a later setFrameY keeps this x.
        placeIn(new Box(frameX, frameY, 0f, 0f));
        return this;
    }

    /** The y of the frame's origin, added to the image's own y when it is drawn. */
    public MovableImage setFrameY(float y) throws Exception {
        frameY = y;
        placeIn(new Box(frameX, frameY, 0f, 0f));
        return this;
    }
}
