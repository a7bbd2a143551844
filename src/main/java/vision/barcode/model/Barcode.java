/*
 * rawValue is public and mutable and stays null until something sets it.
 */
package vision.barcode.model;

/**
 * A barcode found in a frame: the value it encodes.
 */
public class Barcode {
    public String rawValue;
}
