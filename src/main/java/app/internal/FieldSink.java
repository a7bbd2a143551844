package app.internal;

/** Where a schema writes a message's fields, one by one, in wire form. */
public interface FieldSink {
}
