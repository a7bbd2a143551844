/*
 * Runs one frame through the native detector and hands the barcodes found to a BarcodeProcessor.
 * The processor is held under lock and set before detect is called. detect needs this object to be
 * a NativeBarcodeDetector and its processor to be a BarcodeProcessor. A frame with a bitmap goes
 * to detectBitmap, and any other frame sends its byte buffer to detectBuffer. Results are keyed by
 * the hash of each raw value, and the processor uses that key as the tracking id. release drops
 * the processor, after which detect throws until a new one is set.
 */
package vision.barcode;

import android.graphics.Color;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import java.nio.ByteBuffer;

import javax.annotation.concurrent.GuardedBy;

import vision.barcode.model.Barcode;
import vision.barcode.model.NativeBarcodeDetector;
import vision.internal.DetectorHandle;
import vision.internal.DetectorOptions;
import vision.internal.NativeDetector;
import vision.wrapper.ObjectWrapper;

/**
 * Runs detection on {@link Frame} objects and hands the results to the processor.
 */
public abstract class BarcodeDetector<T>
{
    // Guards access to the processor.
    public final Object lock = new Object();

    /**
     * Processor that receives the detection results.
     */
    @GuardedBy("processorLock")
    public Processor<T> processor;

    /**
     * Runs the detector on a frame of image data and passes the barcodes found to the processor.
     *
     * A RemoteException from the native detector is logged and gives no results.
     */
    public void detect(Frame frame)
    {
        // The metadata is copied so that the swap and reset below leave the frame's own metadata
        // unchanged.
        Frame.FrameMetadata metadata = new Frame.FrameMetadata(frame.metadata);
        ByteBuffer byteBuffer;
        // For an odd rotation, width and height trade places. A 640x480 frame with rotation 1 is
        // described as 480x640, with rotation then set to 0.
        if (metadata.rotation % 2 != 0)
        {
            int width = metadata.width;
            metadata.width = metadata.height;
            metadata.height = width;
        }
        metadata.rotation = 0;
        NativeBarcodeDetector detector = (NativeBarcodeDetector) this;

        DetectorOptions options;
        {
            // The options sent to the detector come from the frame's original metadata, not the
            // adjusted copy, so they keep the unrotated size and rotation.
            options = new DetectorOptions();
            options.width = frame.metadata.width;
            options.height = frame.metadata.height;
            options.rotation = frame.metadata.rotation;
            options.id = frame.metadata.id;
            options.timestamp = frame.metadata.timestamp;
        }

        Barcode[] detectResult;
        if(frame.bitmap != null)
        {
            DetectorHandle handle = detector.handle;
            // If the handle is not available, no call is made and the frame yields an empty
            // result.
            if (handle.isAvailable())
            {
                try
                {
                    detectResult = ((NativeDetector) handle.getDetector())
                            .detectBitmap(new ObjectWrapper<>(frame.bitmap), options);
                }
                catch (RemoteException e)
                {
                    // A failed remote call is logged and treated as no barcodes, so detection goes
                    // on with later frames.
                    Log.e("BarcodeNativeHandle", "Error calling native barcode detector", e);
                    detectResult = new Barcode[0];
                }
            }
            else
                detectResult = new Barcode[0];

            // A null result from detectBitmap becomes an IllegalArgumentException pointing to the
            // log.
            if (detectResult == null)
            {
                throw new IllegalArgumentException("Internal barcode detector error; check logcat output.");
            }
        }
        else
        {
            if(frame.bitmap != null)
            {
                int bmpW = frame.bitmap.getWidth(), bmpH = frame.bitmap.getHeight();
                int[] pixels = new int[bmpW*bmpH];
                frame.bitmap.getPixels(pixels, 0, bmpW, 0, 0, bmpW, bmpH);
                byte[] data = new byte[bmpW*bmpH];

                for(int i = 0; i < data.length; ++i)
                    data[i] = (byte)(0.299f * Color.red(pixels[i])
                            + 0.587f * Color.green(pixels[i])
                            + 0.114f * Color.blue(pixels[i]));
                byteBuffer = ByteBuffer.wrap(data);
            }
            else
                byteBuffer = frame.data;

            DetectorHandle handle = detector.handle;
            if (handle.isAvailable())
            {
                try
                {
                    detectResult = ((NativeDetector) handle.getDetector())
                            .detectBuffer(new ObjectWrapper<>(byteBuffer), options);
                }
                catch (RemoteException e)
                {
                    Log.e("BarcodeNativeHandle", "Error calling native barcode detector", e);
                    detectResult = new Barcode[0];
                }
            }
            else
                detectResult = new Barcode[0];
        }

        // The key is rawValue.hashCode(). Two barcodes with the same raw value share a key, and
        // append then keeps the later one.
        SparseArray<Barcode> results = new SparseArray<>(detectResult.length);

        for (Barcode barcode : detectResult)
        {
            results.append(barcode.rawValue.hashCode(), barcode);
        }

        // Availability is read again after detection, since the handle's state may differ from the
        // earlier check.
        boolean detectorAvailable = detector.handle.isAvailable();

        DetectionResult<Barcode> internalResult = new DetectionResult<>(results, metadata, detectorAvailable);
        // The same lock as release guards this block, so the processor cannot be nulled while
        // track runs.
        synchronized (lock)
        {
            if (processor == null)
            {
                // Thrown when no processor is set or after release, instead of silently dropping
                // results.
                throw new IllegalStateException("Detector processor must first be set with setProcessor in order to receive detection results.");
            }
            ((BarcodeProcessor) processor).track(internalResult);
        }
    }

    /**
     * Releases the processor.
     */
    public void release()
    {
        // BarcodeProcessor.release releases every tracker it holds. Nulling the field afterwards
        // makes a later detect fail fast.
        synchronized (lock)
        {
            if (processor != null)
            {
                ((BarcodeProcessor) processor).release();
                processor = null;
            }
        }
    }

    /**
     * Receives the detection results.
     * @param <T>
     */
    public interface Processor<T> { }

    /**
     * Carries the detected items from detect to BarcodeProcessor.track, keyed by the same ids the
     * trackers use.
     */
    public static class DetectionResult<T>
    {
        /**
         * Detected items received as a result of the detection request submitted to the detector
         */
        public final SparseArray<T> detectedItems;

        public DetectionResult(SparseArray<T> detectedItems, Frame.FrameMetadata metadata, boolean detectorAvailable)
        {
            this.detectedItems = detectedItems;
        }
    }
}
