package vision.barcode;

import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

import vision.internal.tracker.ObjectTracker;
import vision.internal.tracker.ObjectTrackerFactory;
import vision.internal.tracker.TrackerCache;

/**
 * Processes multiple barcodes from a continuous stream of barcode detections using
 * object tracking.
 * @param <T> Barcode type
 */
public class BarcodeProcessor<T> implements BarcodeDetector.Processor<T>
{
    /**
     * The tracker of a detected item and the number of frames in a row it was missed in.
     */
    public final class TrackedItem
    {
        public Tracker<T> processor;
        public int missedFrames = 0;
    }

    /**
     * An item is released on its third frame in a row without a detection.
     */
    public int maxMissedFrames = 3;

    public SparseArray<TrackedItem> trackedItems = new SparseArray<>();

    public TrackerFactory<T> trackerFactory;

    /**
     * Supplies the tracker for each new item.
     */
    public interface TrackerFactory<T> { }

    public BarcodeProcessor(ProcessorOptions options)
    {

    }

    public BarcodeProcessor()
    {

    }

    /**
     * Update tracking state from a new set of detections.
     *
     * This will cause item trackers to be created, updated, and released appropriately.
     */
    public void track(BarcodeDetector.DetectionResult<T> detections)
    {
        SparseArray<T> barcodes = detections.detectedItems;

        for (int i = 0; i < barcodes.size(); i++)
        {
            // Create new trackers for new objects.
            int id = barcodes.keyAt(i);
            T item = barcodes.valueAt(i);
            TrackedItem trackedItem = trackedItems.get(id);
            if (trackedItem == null)
            {
                trackedItem = new TrackedItem();
                // The factory must be an ObjectTrackerFactory; each new id gets its own tracker
                // and cache.
                ObjectTrackerFactory factory = (ObjectTrackerFactory) trackerFactory;
                TrackerCache cache = new TrackerCache(factory.target);
                trackedItem.processor = (Tracker) new ObjectTracker(factory.target, cache);
                trackedItem.processor.onNew(id, item);
                trackedItems.append(id, trackedItem);
            }
        }

        // Discard stale trackers or feed missed events to trackers.
        for (int releaseOrNull : performMissedFrameMaintenance(detections))
        {
            trackedItems.delete(releaseOrNull);
        }

        // Send detected events to item trackers.
        for (int i = 0; i < barcodes.size(); i++)
        {
            int id = barcodes.keyAt(i);
            T item = barcodes.valueAt(i);
            TrackedItem trackedItem = trackedItems.get(id);

            // A detection resets the miss count, so only misses in a row lead to release.
            trackedItem.missedFrames = 0;
            trackedItem.processor.onUpdate(detections, item);
        }
    }

    private Set<Integer> performMissedFrameMaintenance(BarcodeDetector.DetectionResult<T> detections)
    {
        SparseArray<T> cont = detections.detectedItems;
        Set<Integer> toRelease = new HashSet<>();

        for (int i = 0; i < trackedItems.size(); i++)
        {
            int id = trackedItems.keyAt(i);
            if (cont.get(id) == null)
            {
                TrackedItem trackedItem = trackedItems.valueAt(i);
                // The count is raised first, so with the limit at 3 the first two misses get
                // onMissed and the third gets release.
                if (++trackedItem.missedFrames >= maxMissedFrames)
                {
                    trackedItem.processor.release();
                    toRelease.add(id);
                }
                else
                {
                    trackedItem.processor.onMissed(detections);
                }
            }
        }

        return toRelease;
    }

    /**
     * Releases all item trackers and removes them from this processor.
     */
    public void release()
    {
        // Every tracker is released before the map is cleared, so none is dropped without its
        // release call.
        for (int i = 0; i < trackedItems.size(); i++)
        {
            trackedItems.valueAt(i).processor.release();
        }
        trackedItems.clear();
    }
}
