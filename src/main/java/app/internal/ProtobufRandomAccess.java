package app.internal;

/** Marks a list of primitives that reads and writes without boxing. */
public interface ProtobufRandomAccess {
}
