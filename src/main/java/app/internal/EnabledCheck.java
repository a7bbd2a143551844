/*
 * Contract for a check that reports whether some behavior is enabled.
 */
package app.internal;

public interface EnabledCheck {
  boolean isEnabled();
}
