/*
 * Writes protocol-buffer fields to a CodedOutput, each as a varint tag followed by the value; the
 * tag is the field number shifted left by three, plus a wire type. Wire type 0 carries varints, 1
 * fixed 64-bit values, 2 length-prefixed bytes or messages, 3 and 4 group starts and ends, and 5
 * fixed 32-bit values. The constructor registers this writer as the output's wrapper, and nested
 * message bodies are written back through that wrapper. Every method casts the output to
 * ArrayOutput, so it must be that subtype.
 */
package app.internal;

public final class FieldWriter implements FieldSink {

    public final CodedOutput output;

    public final void writeDouble(int fieldNumber, double value) {
        // Raw bits keep NaN payloads unchanged; the 8 bytes follow wire type 1, so field 3 gets
        // tag 3<<3|1 = 25.
        long bits = Double.doubleToRawLongBits(value);
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 1);
        codedOutput.writeFixed64NoTag(bits);
    }

    public final void writeFloat(int fieldNumber, float value) {
        // Float bits go out as 4 fixed bytes under wire type 5, so field 2 gets tag 21.
        int bits = Float.floatToRawIntBits(value);
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 5);
        codedOutput.writeFixed32NoTag(bits);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 5);
        codedOutput.writeFixed32NoTag(value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        // The long is written as an unsigned varint, so a negative value takes the full 10 bytes.
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 0);
        codedOutput.writeUInt64NoTag(value);
    }

    public final void writeBytes(int fieldNumber, ByteString byteString) {
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 2);
        codedOutput.writeBytesNoTag(byteString);
    }

    public final void writeMessageSetItem(int fieldNumber, Object value) {
        if (value instanceof ByteString) {
            ByteString byteString = (ByteString) value;
            CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
            // A MessageSet item is group 1: a start tag, the type id as field 2, the payload as
            // field 3, then the end tag.
            codedOutput.writeTag(1, 3);
            codedOutput.writeUInt32(2, fieldNumber);
            codedOutput.writeBytes(3, byteString);
            codedOutput.writeTag(1, 4);
            return;
        }
        MessageValue message = (MessageValue) value;
        CodedOutput.ArrayOutput messageOutput = (CodedOutput.ArrayOutput) this.output;
        messageOutput.writeTag(1, 3);
        messageOutput.writeUInt32(2, fieldNumber);
        // A message payload gets field 3 with wire type 2 and then the message via
        // writeMessageNoTag, matching the byte form above.
        messageOutput.writeTag(3, 2);
        messageOutput.writeMessageNoTag(message);
        messageOutput.writeTag(1, 4);
    }

    public final void writeMessage(int fieldNumber, Object value, MessageSchema2 schema) {
        MessageValue message = (MessageValue) value;
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 2);
        SerializedMessage serialized = (SerializedMessage) message;
        MessageBase messageBase = (MessageBase) serialized;
        // The serialized size is cached on the message; -1 means not yet computed.
        int size = messageBase.memoizedSize;
        // The length prefix must precede the body, so the schema computes the size once and stores
        // it for later writes.
        if (size == -1) {
            size = schema.sizeOf(serialized);
            messageBase.memoizedSize = size;
        }
        codedOutput.writeUInt32NoTag(size);
        // The wrapper is this writer, so nested fields come back through these same methods.
        schema.writeTo(message, codedOutput.wrapper);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 0);
        // A bool is a single varint byte, 0 or 1, under wire type 0.
        codedOutput.writeByte((byte) (value ? 1 : 0));
    }

    public final void writeFixed64(int fieldNumber, long value) {
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 1);
        codedOutput.writeFixed64NoTag(value);
    }

    public final void writeGroup(int fieldNumber, Object value, MessageSchema2 schema) {
        MessageValue message = (MessageValue) value;
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        // Groups have no length prefix; the start and end tags share the field number, so field 5
        // gets 43 and then 44.
        int tag = fieldNumber << 3;
        codedOutput.writeUInt32NoTag(tag | 3);
        schema.writeTo(message, this.output.wrapper);
        codedOutput.writeUInt32NoTag(tag | 4);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 0);
        codedOutput.writeUInt64NoTag(value);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 5);
        codedOutput.writeFixed32NoTag(value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 1);
        codedOutput.writeFixed64NoTag(value);
    }

    public final void writeInt32(int fieldNumber, int value) {
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 0);
        codedOutput.writeUInt32NoTag(value);
    }

    public final void writeSInt64(int fieldNumber, long value) {
        // ZigZag keeps small magnitudes small whatever the sign: -1 becomes 1 and 1 becomes 2, so
        // -1 fits in one byte.
        long encoded = CodedOutput.encodeZigZag64(value);
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 0);
        codedOutput.writeUInt64NoTag(encoded);
    }

    public final void writeSInt32(int fieldNumber, int value) {
        // The same ZigZag mapping in 32 bits, so -2 is written as 3.
        int encoded = CodedOutput.encodeZigZag32(value);
        CodedOutput.ArrayOutput codedOutput = (CodedOutput.ArrayOutput) this.output;
        codedOutput.writeUInt32NoTag(fieldNumber << 3 | 0);
        codedOutput.writeUInt32NoTag(encoded);
    }

    public FieldWriter(CodedOutput codedOutput) {
        // Null output is rejected; setting wrapper to this lets schemas write nested messages back
        // through this writer.
        Internal.checkNotNull(codedOutput, "output");
        this.output = codedOutput;
        codedOutput.wrapper = this;
    }
}
