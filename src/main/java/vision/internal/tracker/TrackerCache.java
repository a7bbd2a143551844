/*
 * Pairs a fixed target tracker with per-item state that callers update; item starts null and
 * missed starts false.
 */
package vision.internal.tracker;

import vision.barcode.Tracker;

/**
 * The last state seen of one tracked item: the item, and whether it was missed in the last frame.
 */
public class TrackerCache<T> {
    public final Tracker<T> target;
    public T item;
    public boolean missed;

    public TrackerCache(Tracker<T> target) {
        this.target = target;
    }
}
