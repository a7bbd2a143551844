/*
 * Contract exposing two boolean flags, A and B.
 */
package app.internal;

public interface TwoFlags {
  boolean isFlagA();

  boolean isFlagB();
}
