/*
 * Contract exposing three independent boolean flags, A through C.
 */
package app.internal;

public interface FeatureFlags2 {

  boolean isFlagA();

  boolean isFlagB();

  boolean isFlagC();
}
