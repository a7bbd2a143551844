package app.internal;

/**
 * The base of generated messages. Only the memoized wire size is here: the rest (builders,
 * parsers, the schema-driven operations) belongs to the generated messages, which are not in the
 * build.
 */
public abstract class MessageBase<M extends MessageBase<M, B>, B> extends SerializedMessage {
    /** The wire size once computed, else -1. */
    public int memoizedSize = -1;
}
