/*
 * Contract for a flag object that answers whether it is enabled.
 */
package app.internal;

public interface BooleanFlag {
  boolean isEnabled();
}
