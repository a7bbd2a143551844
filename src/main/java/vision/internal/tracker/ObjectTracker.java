/*
 * Decorates a tracker. Each event first updates the cache and is then forwarded to target, so the
 * cache already reflects the event when target runs.
 */
package vision.internal.tracker;

import vision.barcode.BarcodeDetector;
import vision.barcode.Tracker;

/**
 * The tracker of one item: it keeps the item's last state in its cache and reports each event to
 * target.
 */
public class ObjectTracker<T> extends Tracker<T> {
    public final Tracker<T> target;
    public final TrackerCache<T> cache;

    public ObjectTracker(Tracker<T> target, TrackerCache<T> cache) {
        this.target = target;
        this.cache = cache;
    }

    @Override
    public void onNew(int itemID, T item) {
        cache.item = item;
        cache.missed = false;
        target.onNew(itemID, item);
    }

    @Override
    public void onUpdate(BarcodeDetector.DetectionResult<T> detections, T item) {
        cache.item = item;
        cache.missed = false;
        target.onUpdate(detections, item);
    }

    @Override
    public void onMissed(BarcodeDetector.DetectionResult<T> detections) {
        // A miss keeps the last item in the cache and only marks it as missed.
        cache.missed = true;
        target.onMissed(detections);
    }

    @Override
    public void release() {
        // Clears the cached item but leaves missed as it was before forwarding the release.
        cache.item = null;
        target.release();
    }
}
