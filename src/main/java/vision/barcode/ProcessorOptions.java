package vision.barcode;

/**
 * Options of a barcode processor; it has none to set.
 */
public class ProcessorOptions {
}
