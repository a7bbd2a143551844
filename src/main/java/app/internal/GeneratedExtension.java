/*
 * A generic type pairing a containing message type with a value type; it has no members of its
 * own.
 */
package app.internal;

public class GeneratedExtension<ContainingType extends MessageValue, Type> {
}
