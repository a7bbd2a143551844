/*
 * A message value that is Cloneable and produces a copy of itself through copy.
 */
package app.internal;

public interface CloneableMessage extends MessageValue, Cloneable {
    CloneableMessage copy();
}
