package vision.barcode;

/**
 * Settings of a frame's client; a frame has none to read.
 */
public class ClientSettings {
}
