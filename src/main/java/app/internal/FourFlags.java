/*
 * Contract exposing four boolean flags, A through D.
 */
package app.internal;

public interface FourFlags {
  boolean isFlagA();

  boolean isFlagB();

  boolean isFlagC();

  boolean isFlagD();
}
