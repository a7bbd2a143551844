package app.internal;

/** A protocol message: a value with a wire form. */
public interface MessageValue {
    /** The length of the message's wire form, in bytes. */
    int getSerializedSize();

    /** Writes the message's fields in wire form. */
    void writeTo(CodedOutput output);
}
