/*
 * Keeps one target tracker, fixed at construction and public, for the barcode processor's tracker
 * factory role.
 */
package vision.internal.tracker;

import vision.barcode.BarcodeProcessor;
import vision.barcode.Tracker;

/**
 * Gives each new item a tracker that reports to target.
 */
public class ObjectTrackerFactory<T> implements BarcodeProcessor.TrackerFactory<T> {
    public final Tracker<T> target;

    public ObjectTrackerFactory(Tracker<T> target) {
        this.target = target;
    }
}
