/*
 * A plain mutable holder; every field starts at zero until it is set before a call.
 */
package vision.internal;

/**
 * The frame's size, rotation, id and time, sent with the image to the native detector.
 */
public class DetectorOptions {
    public int width;
    public int height;
    public int rotation;
    public int id;
    public long timestamp;
}
