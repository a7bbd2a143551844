/*
 * Binds a DetectorHandle to the generic barcode detector for Barcode results; the handle is fixed
 * at construction.
 */
package vision.barcode.model;

import vision.barcode.BarcodeDetector;
import vision.internal.DetectorHandle;

/**
 * The barcode detector that runs the native detector held by its handle.
 */
public class NativeBarcodeDetector extends BarcodeDetector<Barcode> {
    public final DetectorHandle handle;

    public NativeBarcodeDetector(DetectorHandle handle) {
        this.handle = handle;
    }
}
