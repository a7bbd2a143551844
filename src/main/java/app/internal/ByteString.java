/*
 * Holds bytes that cannot change, because the constructor keeps its own copy.
 */
package app.internal;

/** An immutable sequence of bytes. */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        // Cloning means later writes to the caller's array do not change this value.
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    /** Copies the bytes into target from offset on. */
    public void copyTo(byte[] target, int offset) {
        // Throws if target lacks size() bytes of room from offset on.
        System.arraycopy(bytes, 0, target, offset, bytes.length);
    }
}
