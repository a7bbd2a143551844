package app.internal;

/**
 * Operations a schema performs on messages of type T.
 */
public interface MessageSchema2<T> {

  /*
   * Creates, initializes, and returns a new message instance.
  */
  T create();

  /*
   * Returns a hash code value for the given message.
  */
  int hashOf(T message);

  /*
   * Makes this message immutable.
  */
  void makeImmutable(T message);

  /*
   * Returns true if the given message is initialized.
  */
  boolean isInitialized(T message);

  /*
   * Compares the specified messages for equality.
  */
  boolean equalsBetween(T message, T other);

  /*
   * Merges the fields from the source message into the target message.
  */
  void mergeFrom(T target, T source);

  /*
   * Gets the serialized size of the given message.
  */
  int sizeOf(T message);

  /*
   * Parses fields from the given byte range and merges them into {@code message}.
   */
  void parseFrom(
      T message,
      byte[] data,
      int position,
      int limit,
      ParseState state);

  /*
   * Serializes all fields of the given message to the writer.
  */
  void writeTo(T message, FieldSink writer);
}
