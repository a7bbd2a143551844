/*
 * Encodes protocol-buffer wire form. Tags pack the field number with the wire type. Varints carry
 * seven bits per byte, and length-delimited values carry a varint length before their bytes.
 * Fixed-width values are little-endian. ArrayOutput writes into a preset slice of one array. It
 * moves position forward and checks room against limit, throwing OutOfSpaceException when the
 * slice is full.
 */
package app.internal;

/** Encodes values in protocol-buffer wire form. */
public abstract class CodedOutput {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;

    /** The field writer over this output, set when one is made for it. */
    public FieldWriter wrapper;

    /** Maps signed ints to unsigned so that small magnitudes encode short: 0, -1, 1, -2 -> 0, 1, 2, 3. */
    public static int encodeZigZag32(int n) {
        // Example: for -1, (-1 << 1) is -2 and (-1 >> 31) is -1, and -2 ^ -1 gives 1; for 1, 2 ^ 0
        // gives 2.
        return (n << 1) ^ (n >> 31);
    }

    public static long encodeZigZag64(long n) {
        // Same mapping for longs, using the 64-bit sign shift.
        return (n << 1) ^ (n >> 63);
    }

    /** Thrown when the array has no room left for what is written. */
    public static final class OutOfSpaceException extends RuntimeException {
        public OutOfSpaceException(int position, int limit, int length) {
            super("Pos: " + position + ", limit: " + limit + ", len: " + length);
        }
    }

    /** Writes into a fixed byte array, from offset up to offset + length. */
    public static final class ArrayOutput extends CodedOutput {
        public final byte[] buffer;
        public final int limit;
        public int position;

        public ArrayOutput(byte[] buffer, int offset, int length) {
            // ORing the three values yields a negative only if one of them is; for example length
            // 10, offset 4, count 8 gives 10 - 12 = -2, so it throws.
            if ((offset | length | (buffer.length - (offset + length))) < 0) {
                throw new IllegalArgumentException(
                        "Array range is invalid. Buffer.length=" + buffer.length + ", offset=" + offset + ", length=" + length);
            }
            this.buffer = buffer;
            this.position = offset;
            this.limit = offset + length;
        }

        private void ensureRoom(int length) {
            // Comparing the room left avoids forming position + length, which could overflow.
            if (limit - position < length) {
                throw new OutOfSpaceException(position, limit, length);
            }
        }

        public void writeByte(byte value) {
            ensureRoom(1);
            buffer[position++] = value;
        }

        public void writeTag(int fieldNumber, int wireType) {
            // The field number goes above the three type bits; for example field 1 as a varint
            // gives tag 0x08, and field 2 as length-delimited gives 0x12.
            writeUInt32NoTag((fieldNumber << 3) | wireType);
        }

        public void writeUInt32(int fieldNumber, int value) {
            writeTag(fieldNumber, WIRETYPE_VARINT);
            writeUInt32NoTag(value);
        }

        public void writeBytes(int fieldNumber, ByteString value) {
            writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
            writeBytesNoTag(value);
        }

        /** The value as a varint: seven bits a byte, low bits first, the top bit set on all but the last. */
        public void writeUInt32NoTag(int value) {
            // Example: 300 writes 0xAC (0x2C with the top bit), then 300 >>> 7 = 2 as 0x02. The
            // unsigned shift makes a negative int take five bytes. Room is checked per byte, so
            // bytes already written stay if a later one does not fit.
            while ((value & ~0x7F) != 0) {
                writeByte((byte) ((value & 0x7F) | 0x80));
                value >>>= 7;
            }
            writeByte((byte) value);
        }

        public void writeUInt64NoTag(long value) {
            // The same loop for longs, taking up to ten bytes; the cast keeps only the low seven
            // bits of each byte.
            while ((value & ~0x7FL) != 0) {
                writeByte((byte) (((int) value & 0x7F) | 0x80));
                value >>>= 7;
            }
            writeByte((byte) value);
        }

        /** Four bytes, little-endian. */
        public void writeFixed32NoTag(int value) {
            ensureRoom(4);
            buffer[position++] = (byte) value;
            buffer[position++] = (byte) (value >> 8);
            buffer[position++] = (byte) (value >> 16);
            buffer[position++] = (byte) (value >> 24);
        }

        /** Eight bytes, little-endian. */
        public void writeFixed64NoTag(long value) {
            ensureRoom(8);
            for (int i = 0; i < 8; i++) {
                buffer[position++] = (byte) (value >> (8 * i));
            }
        }

        /** The length as a varint, then the bytes. */
        public void writeBytesNoTag(ByteString value) {
            writeUInt32NoTag(value.size());
            // The room check comes after the length prefix is written, so the prefix stays in the
            // buffer when the bytes do not fit.
            ensureRoom(value.size());
            value.copyTo(buffer, position);
            position += value.size();
        }

        /** The message's length as a varint, then its fields. */
        public void writeMessageNoTag(MessageValue value) {
            // getSerializedSize must equal the bytes that writeTo writes, because a reader finds
            // the message's end only by this prefix.
            writeUInt32NoTag(value.getSerializedSize());
            value.writeTo(this);
        }
    }
}
