package app.internal;

/** A message that can give its wire form. */
public abstract class SerializedMessage implements MessageValue {
}
