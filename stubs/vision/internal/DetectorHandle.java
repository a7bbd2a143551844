/*
 * Never gives a detector, so isAvailable is always false.
 */
package vision.internal;

/**
 * Stand-in for the handle of Play services' native barcode detector, a module that only a device
 * with Google Play services loads. None is loaded here, so the handle is never available and the
 * detector reports no barcodes.
 */
public class DetectorHandle {
    public boolean isAvailable() {
        return getDetector() != null;
    }

    public NativeDetector getDetector() {
        return null;
    }
}
