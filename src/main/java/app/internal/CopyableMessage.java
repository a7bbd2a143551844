/*
 * Marker type that joins ConfigSource with Cloneable and declares no members of its own.
 */
package app.internal;

public interface CopyableMessage extends ConfigSource, Cloneable {
}
