package vision.barcode;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

import javax.annotation.Nullable;

/**
 * Class used to represent a frame for detection. A frame represents image data and metadata.
 */
public class Frame
{

    /**
     * Extra metadata.
     *
     * <p>Currently empty.
     */
    public final static class Extras
    {
            /* no op */
    }

    /**
     * The image metadata for this frame.
     */
    public static class FrameMetadata
    {
        public int width;
        public int height;
        public int id;
        public long timestamp;
        public int rotation;
        /**
         * -1 is the default, used when no index has been assigned.
         */
        public int index = -1;
        /**
         * Copies all fields, so a caller can change the copy, such as its rotation, without
         * touching the frame.
         */
        public FrameMetadata(FrameMetadata metadata)
        {
            this.width = metadata.width;
            this.height = metadata.height;
            this.id = metadata.id;
            this.timestamp = metadata.timestamp;
            this.rotation = metadata.rotation;
            this.index = metadata.index;
        }
        public FrameMetadata()
        {
        }
    }

    public final FrameMetadata metadata = new FrameMetadata();
    @Nullable
    public Bitmap bitmap;
    @Nullable
    public ByteBuffer data;
    @Nullable
    public Extras extras;

    /**
     * The settings are ignored; the frame starts with no image data and empty metadata.
     */
    public Frame(ClientSettings settings)
    {
        data = null;
        extras = null;
        bitmap = null;
    }
}
