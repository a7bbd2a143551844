package vision.barcode;

/**
 * Event handler for a tracked object.
 * @param <T> Type of object to be tracked
 */
public class Tracker<T>
{
    /**
     * Create the object tracker event handler
     */
    public Tracker() { }

    /**
     * Called when a new item is detected.
     */
    @SuppressWarnings("unused")
    public void onNew(int itemID, T item)
    {
        throw new NullPointerException();
    }

    /**
     * Called when the item is detected again.
     */
    public void onUpdate(BarcodeDetector.DetectionResult<T> detections, T item)
    {
        throw new NullPointerException();
    }

    /**
     * Called when the item was not detected in a frame.
     */
    @SuppressWarnings("unused")
    public void onMissed(BarcodeDetector.DetectionResult<T> detections)
    {
        throw new NullPointerException();
    }

    /**
     * Called when the item is no longer tracked.
     */
    @SuppressWarnings("unused")
    public void release()
    {
        throw new NullPointerException();
    }
}
